package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

/**
 * Binds a checkbox list row. All fields have fixed widget types, and variant is read only by
 * getRoot.
 */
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
     * Both branches return rootLayout, so variant has no effect on the root. The stored value is
     * never range-checked.
     */
    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
