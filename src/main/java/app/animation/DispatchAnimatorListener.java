/*
 * Reacts to an animator's start, end and cancel according to an integer mode. Mode 0 shows an
 * overlay drawable on a circular-reveal widget only while the animation runs. Mode 1 keeps an
 * expandable host's list of running animators in step with the animation. Any other mode calls a
 * bottom-sheet host at start and end, and mode 2 alone also hides a view on cancel.
 */
package app.animation;

import transition.ExpandableHost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.reveal.CircularRevealWidget;
import app.viewgroup.BottomSheetHost;
import collection.AnimatorSet2;

/**
 * 按模式分派的动画监听器。
 */
public final class DispatchAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final Object target;
    public final Object argument;

    public DispatchAnimatorListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a mode 1 listener; the host goes into argument and the set into target, which is the
     * layout the start and end handlers cast to.
     */
    public DispatchAnimatorListener(ExpandableHost target, AnimatorSet2 animatorSet) {
        this.mode = 1;
        this.target = animatorSet;
        this.argument = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                ((CircularRevealWidget) target).setCircularRevealOverlayDrawable((Drawable) argument);
                break;
            case 1:
                ((ExpandableHost) argument).animators.add(animation);
                break;
            default:
                ((BottomSheetHost) target).onShowStart();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                ((CircularRevealWidget) target).setCircularRevealOverlayDrawable(null);
                break;
            case 1:
                AnimatorSet2 set = (AnimatorSet2) target;
                // On end the animation is removed from both the set and the host's list, so
                // neither keeps a finished animator.
                set.remove(animation);
                ((ExpandableHost) argument).animators.remove(animation);
                break;
            default:
                ((BottomSheetHost) target).onHideEnd();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            // Android calls onAnimationEnd after onAnimationCancel, so a cancelled mode 2
            // animation hides the view here and then still reaches onHideEnd.
            case 2:
                ((BottomSheetHost) target).hideView((View) argument);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }
}
