/*
 * Holds the views of three layouts in one field set, with variant recording which constructor
 * filled it. Variant 0 is the compress options screen built by inflate; variants 1 and 2 are the
 * other argument lists. Most fields are typed View or TextView, broad enough for every variant, so
 * a field's widget depends on variant. For example, checkBoxOne is an AppCompatCheckBox in 0, a
 * LinearLayout in 1 and a NumberProgressBar in 2. find turns a missing id into a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quarinor.organizer.ui.widget.CircularButton;

import app.clean2.AppUtils2;
import app.view.RootProvider;

import com.quarinor.organizer.R;

public final class SettingsBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    /**
     * 0, 1 or 2, fixed by the constructor used. Callers must check it before casting a field to a
     * narrower type.
     */
    public final int variant;

    public final View containerView;

    public final View checkBoxOne;

    public final View checkBoxTwo;

    public final View animationView;

    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout in variants 0 and 1, but a CircularButton in variant 2.
     */
    public final View contentLayout;

    public final TextView titleText;

    /**
     * descriptionText and hintText are typed TextView so a RadioButton fits, since RadioButton
     * extends TextView. Variant 0 stores rb_auto and rb_customize here. Variant 1 stores a
     * RadioButton and a TextView, and variant 2 stores two TextViews.
     */
    public final TextView descriptionText;

    public final TextView hintText;

    public final View radioGroup;

    public final View recyclerList;

    public final View seekBar;

    /**
     * Typed View because variant 2 stores a TextView here instead of a Toolbar.
     */
    public final View toolbar;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView footerText;

    /**
     * Variant 0 form. Its parameter order matches the argument order in inflate.
     */
    public SettingsBinding(ConstraintLayout rootView, FrameLayout containerView,
            AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo,
            LottieAnimationView animationView, ProgressBar progressBar,
            ConstraintLayout contentLayout, TextView titleText, RadioButton descriptionText,
            RadioButton hintText, RadioGroup radioGroup, RecyclerView recyclerList, SeekBar seekBar,
            Toolbar toolbar, TextView valueText, TextView labelText, TextView footerText) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.containerView = containerView;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.radioGroup = radioGroup;
        this.recyclerList = recyclerList;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    /**
     * Variant 1 form. Parameters come in a different order from the fields, but each is assigned
     * by name, so order matters only to callers.
     */
    public SettingsBinding(ConstraintLayout rootView, AppCompatButton containerView,
            TextView titleText, LinearLayout checkBoxOne,
            RadioGroup radioGroup, ImageView checkBoxTwo,
            RadioButton descriptionText, ProgressBar progressBar,
            TextView valueText, Toolbar toolbar, TextView labelText,
            TextView footerText, TextView animationView, TextView hintText,
            TextView recyclerList, ImageView seekBar,
            ConstraintLayout contentLayout) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.containerView = containerView;
        this.titleText = titleText;
        this.checkBoxOne = checkBoxOne;
        this.radioGroup = radioGroup;
        this.checkBoxTwo = checkBoxTwo;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.footerText = footerText;
        this.animationView = animationView;
        this.hintText = hintText;
        this.recyclerList = recyclerList;
        this.seekBar = seekBar;
        this.contentLayout = contentLayout;
    }

    /**
     * Variant 2 form, holding a CircularButton, a plain and two numeric progress bars, and twelve
     * text views in fields named for other widgets. For example, toolbar, seekBar and radioGroup
     * all receive TextViews.
     */
    public SettingsBinding(ConstraintLayout rootView, CircularButton contentLayout,
            ProgressBar progressBar, NumberProgressBar containerView,
            NumberProgressBar checkBoxOne, TextView titleText,
            TextView valueText, TextView labelText, TextView footerText,
            TextView checkBoxTwo, TextView animationView,
            TextView descriptionText, TextView hintText, TextView radioGroup,
            TextView recyclerList, TextView seekBar, TextView toolbar) {
        this.variant = 2;
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.containerView = containerView;
        this.checkBoxOne = checkBoxOne;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.checkBoxTwo = checkBoxTwo;
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.radioGroup = radioGroup;
        this.recyclerList = recyclerList;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    /**
     * Variant 0 from activity_cleanup_compress_options, the compress options screen.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_cleanup_compress_options, null, false);
        // Arguments run left to right, so the first missing id is the one reported. The mapping
        // is: fl_container to containerView, cb_quality and cb_resolution to the two check boxes,
        // cl_progress to contentLayout, tv_progress to titleText and rg_mode to radioGroup. Then
        // rv_options goes to recyclerList, sb_quality to seekBar, tv_auto_hint to valueText,
        // tv_next to labelText and tv_quality to footerText.
        return new SettingsBinding((ConstraintLayout) root,
                (FrameLayout) find(root, R.id.fl_container),
                (AppCompatCheckBox) find(root, R.id.cb_quality),
                (AppCompatCheckBox) find(root, R.id.cb_resolution),
                (LottieAnimationView) find(root, R.id.lav_animation),
                (ProgressBar) find(root, R.id.pb_progress),
                (ConstraintLayout) find(root, R.id.cl_progress),
                (TextView) find(root, R.id.tv_progress),
                (RadioButton) find(root, R.id.rb_auto),
                (RadioButton) find(root, R.id.rb_customize),
                (RadioGroup) find(root, R.id.rg_mode),
                (RecyclerView) find(root, R.id.rv_options),
                (SeekBar) find(root, R.id.sb_quality),
                (Toolbar) find(root, R.id.toolbar),
                (TextView) find(root, R.id.tv_auto_hint),
                (TextView) find(root, R.id.tv_next),
                (TextView) find(root, R.id.tv_quality));
    }

    /**
     * Uses AppUtils2.findViewByIdRecursive and turns a null result into a NullPointerException
     * carrying the resource name.
     */
    private static View find(View root, int id) {
        View view = AppUtils2.findViewByIdRecursive(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * All three branches return rootLayout, so variant does not change the returned view.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        case 1:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
