/*
 * One-shot pre-draw hook. Just before the next frame, it checks whether the behavior's if__4 still
 * equals the id captured at registration. If so, it calls the behavior's public__3 with the
 * widget, the dependency view, the widget's static__3.if__4 value and false.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import app.marker2.ExpandingWidget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View dependency;
    public final int expId;
    public final ExpandingWidget widget;

    public ExpandablePreDrawListener(
            ExpandableBehavior behavior,
            View dependency,
            int expId,
            ExpandingWidget holder) {
        this.behavior = behavior;
        this.dependency = dependency;
        this.expId = expId;
        this.widget = holder;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes the hook run once; returning false cancels the current draw
        // pass, so the following pass reflects any change made here.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        // A differing value means the id changed after registration, so the call is skipped.
        if (behavior.if__4 == expId) {
            final ExpandingWidget holder = (ExpandingWidget) widget;
            behavior.public__3((View) holder, dependency, ((FloatingActionButton) holder).static__3.if__4, false);
        }
        return false;
    }
}
