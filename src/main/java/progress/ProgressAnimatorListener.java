/*
 * Animator listener whose behaviour depends on kind. With kind 0, each repeat moves the owner to
 * its next indicator color, wrapping around the spec's color array and flagging the change. With
 * kind 1, the end of the animation calls finishAnimation on the owner and then notifies its
 * callback, if one is set. Other kinds, and the unhandled event for each kind, only call the
 * superclass.
 */
package progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {

	public final int kind;

	public final ProgressIndicator owner;

	public ProgressAnimatorListener(ProgressIndicator owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch(this.kind) {
			default:
				super.onAnimationEnd(animator);
				break;
			case 1:
				super.onAnimationEnd(animator);
				ProgressIndicator indicator = this.owner;
				// finishAnimation runs before the callback, so the callback sees the owner after
				// it has finished.
				indicator.finishAnimation();
				Channel callback = indicator.callback;
				// The callback is optional, and a null one is skipped.
				if(callback != null) {
					callback.onAnimationFinished();
				}
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		switch(this.kind) {
			case 0:
				super.onAnimationRepeat(animator);
				ProgressIndicator indicator = this.owner;
				int index = indicator.indicatorIndex;
				int nextIndex = index + 1;
				BaseProgressIndicator spec = indicator.spec;
				int colorCount = spec.indicatorColors.length;
				// With 3 colors, index 2 becomes 3 % 3 = 0. The BaseProgressIndicator constructor
				// never leaves the color array empty, so the divisor is at least 1.
				int wrappedIndex = nextIndex % colorCount;
				indicator.indicatorIndex = wrappedIndex;
				// Marks that indicatorIndex moved on this repeat.
				indicator.indicatorChanged = true;
				break;
			default:
				super.onAnimationRepeat(animator);
		}
	}
}
