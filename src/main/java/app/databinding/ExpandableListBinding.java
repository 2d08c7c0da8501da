/*
 * Holds the views of a list screen: an action button, a numeric progress bar, an expandable
 * recycler view and three text views. They are supplied only through the constructor, with no
 * lookups or null checks. getRoot returns the root layout whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;

import app.view.RootProvider;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ExpandableListBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final int variant;

    public final AppCompatButton button;

    public final NumberProgressBar progressBar;

    public final ExpandableRecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public ExpandableListBinding(ConstraintLayout rootView,
            AppCompatButton button, NumberProgressBar progressBar,
            ExpandableRecyclerView recyclerView, TextView titleText,
            TextView subtitleText, TextView statusText, int variant) {
        // Stored as given. Both branches of getRoot return rootLayout, so the value does not
        // change which view is returned.
        this.variant = variant;
        this.rootLayout = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {switch (variant) {
        case 0:
            return rootLayout;
        default:
            return rootLayout;
    }}

}
