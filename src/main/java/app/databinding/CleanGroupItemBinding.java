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

/**
 * Views of a junk group row (item_obsavio_group): expand arrow, select-all box, deep-clean link,
 * item count, size, title and the app-data dot.
 */
public final class CleanGroupItemBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final ImageView expandView;

    public final AppCompatCheckBox selectAllBox;

    public final TextView deepCleanText;

    public final TextView itemsText;

    public final TextView sizeText;

    public final TextView titleText;

    public final View dotView;

    public final int variant;

    public CleanGroupItemBinding(ConstraintLayout rootLayout, ImageView expandView,
            AppCompatCheckBox selectAllBox, TextView deepCleanText, TextView itemsText,
            TextView sizeText, TextView titleText, View dotView, int variant) {
        this.rootLayout = rootLayout;
        this.expandView = expandView;
        this.selectAllBox = selectAllBox;
        this.deepCleanText = deepCleanText;
        this.itemsText = itemsText;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.dotView = dotView;
        this.variant = variant;
    }

    public static CleanGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_obsavio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.iv_expand, R.id.iv_select_all, R.id.tv_deep_clean, R.id.tv_group_items,
                R.id.tv_group_size, R.id.tv_group_title, R.id.v_group_dot};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = AppUtils2.findViewByIdRecursive(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new CleanGroupItemBinding((ConstraintLayout) root, (ImageView) views[0],
                (AppCompatCheckBox) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], views[6], 0);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
