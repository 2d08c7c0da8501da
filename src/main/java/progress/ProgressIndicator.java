package progress;

import android.animation.Animator;

/**
 * Drives an indeterminate indicator's animator: the current colour index into spec's colours, a
 * flag telling the drawable that the colour changed, and the callback told when the animation
 * has finished.
 */
public class ProgressIndicator {

	public final BaseProgressIndicator spec;

	public Animator animator;

	public int indicatorIndex;

	public boolean indicatorChanged;

	public Channel callback;

	public ProgressIndicator(BaseProgressIndicator spec) {
		this.spec = spec;
	}

	/** Stops the animator at once. */
	public void finishAnimation() {
		if (animator != null) {
			animator.cancel();
		}
	}
}
