/*
 * Holds a root ConstraintLayout and two text views, set once by the constructor with no null
 * checks. getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootProvider;

public final class TextPairBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(ConstraintLayout rootView, TextView firstText,
            TextView secondText) {
        this.rootLayout = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
