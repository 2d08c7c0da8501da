/*
 * Binds one list row from item_obsavio_object. inflate inflates the row, adds it to the parent
 * only when asked, and resolves eight required views in a fixed id order. It throws
 * NullPointerException naming the first id not found, then casts each view into a typed field with
 * variant 0. getRoot returns the same ConstraintLayout whatever the variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean2.AppUtils2;
import app.view.RootProvider;

import com.quarinor.organizer.R;

public final class CheckBoxItemBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final ImageView iconView;

    public final ImageView arrowView;

    public final AppCompatCheckBox checkBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView sizeText;

    public final TextView dateText;

    public CheckBoxItemBinding(ConstraintLayout rootView, ImageView iconView,
            ImageView arrowView, AppCompatCheckBox checkBox,
            TextView titleText, TextView subtitleText, TextView valueText,
            TextView sizeText, TextView dateText, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

    /**
     * Inflates item_obsavio_object; the views go into the fields in the order CleanTreeAdapter
     * binds them (tv_child_size in titleText, tv_name in valueText, tv_path in sizeText).
     */
    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the lookups run before anything else. The root
        // still gets layout params from parent. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_obsavio_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The index in this array decides the field. Indexes 0 to 7 go to iconView, arrowView,
        // checkBox, titleText, subtitleText, valueText, sizeText and dateText. For example, ids[3]
        // is tv_child_size, becomes views[3] and lands in titleText, so the array and the
        // constructor call must be reordered together.
        int[] ids = {R.id.iv_app, R.id.iv_file_type, R.id.iv_select, R.id.tv_child_size,
                R.id.tv_mime_type, R.id.tv_name, R.id.tv_path, R.id.tv_time};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = AppUtils2.findViewByIdRecursive(ids[i], root);
            // The loop stops at the first missing id. getResourceName turns the int into its
            // package:type/name form for the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if the layout declares a different widget class for
        // that id.
        return new CheckBoxItemBinding((ConstraintLayout) root, (ImageView) views[0], (ImageView) views[1],
                (AppCompatCheckBox) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], 0);
    }

    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
