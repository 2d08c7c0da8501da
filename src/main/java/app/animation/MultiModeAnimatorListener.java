/*
 * Does cleanup or follow-up work on a target when an animator ends, starts, is cancelled or
 * repeats; an integer mode chooses both the target type and the action. Most modes act only on
 * end, by clearing a reference field or finishing a state. Mode 2 also runs its reset on cancel.
 * Mode 7 forwards start, end and cancel to a transition host. Mode 8 acts only on repeat,
 * advancing an indicator index.
 */
package app.animation;

import transition.ExpandableHost;
import motion.TransitionHost;
import progress.ViewPagerIndicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.internal.ads.K1_2;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.textfield.const__2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.just.agentweb.WebIndicator;

/**
 * 多模式动画监听器，按 mode 选择目标及处理方式。
 */
public final class MultiModeAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final Object target;

    public MultiModeAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animAnimator) {
        switch (mode) {
            case 0:
                ((ExpandableTransformationBehavior) target).for__3 = null;
                break;
            case 1: // EXPAND_FINISH
                ((ExpandableHost) target).finishExpand();
                // Removing this listener after the first end keeps the same animator from calling
                // finishExpand again if it is restarted.
                animAnimator.removeListener(this);
                break;
            case 2: // TOP_ANIM_RESET
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // Android also calls onAnimationEnd after a cancel, so a cancelled mode 2
                // animation runs this reset twice; both runs write the same values.
                layout.abstract__3 = null;
                layout.import__3 = false;
                break;
            case 3: // HIDE_BOTTOM_RESET
                ((HideBottomViewOnScrollBehavior) target).try__3 = null;
                break;
            case 4:
                K1_2 autoSizeTextHelper = (K1_2) target;
                // The field is cleared only while it still points at the animator that ended, so a
                // newer animator stored there in the meantime is kept.
                if (((ValueAnimator) autoSizeTextHelper.break__3) == animAnimator) {
                    autoSizeTextHelper.break__3 = null;
                }
                break;
            case 5:
                const__2 editTextUtils = (const__2) target;
                // The checked state is set from final__3 before public__3 is started.
                editTextUtils.new__3.setChecked(editTextUtils.final__3);
                editTextUtils.public__3.start();
                break;
            case 6: // FINISH_INDICATOR
                WebIndicator indicator = (WebIndicator) target;
                // The hide runs only when super__2 is 2 and throw__3 equals exactly 100, and it
                // restores throw__3 to 0 and alpha to 1; super__2 is set to 0 in every case.
                if (indicator.super__2 == 2 && indicator.throw__3 == 100.0f) {
                    indicator.setVisibility(View.GONE);
                    indicator.throw__3 = 0.0f;
                    indicator.setAlpha(1.0f);
                }
                indicator.super__2 = 0;
                break;
            case 7: // TRANSITION_LIFECYCLE
                ((TransitionHost) target).finishTransition();
                break;
            default:
                super.onAnimationEnd(animAnimator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 7:
                ((TransitionHost) target).startTransition(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animAnimator) {
        switch (mode) {
            case 2:
                ActionBarOverlayLayout s = (ActionBarOverlayLayout) target;
                s.abstract__3 = null;
                s.import__3 = false;
                break;
            case 7:
                ((TransitionHost) target).cancelTransition();
                break;
            default:
                super.onAnimationCancel(animAnimator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 8: // changeIndex
                super.onAnimationRepeat(animation);
                ViewPagerIndicator indicator = (ViewPagerIndicator) target;
                // The index wraps around the pattern's steps: with 4 steps, index 3 becomes (3 +
                // 1) % 4 = 0; an empty steps array makes the modulo throw ArithmeticException.
                indicator.index = ((indicator.index + 1) % indicator.pattern.steps.length);
                indicator.pending = true;
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
