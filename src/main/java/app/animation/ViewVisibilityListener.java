/*
 * Toggles visibility around an animation in two modes. Mode 0 swaps two views: when showing, the
 * first view becomes visible at start while the second is hidden with alpha 0; when hiding, the
 * first becomes invisible at end while the second gets alpha 1 and is shown. Mode 1 tracks a
 * running rotation on a RotationTracker, storing state 2 and the animator at start. At end it
 * clears both before the optional callback's onReset runs.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.clean2.AppUtils2;
import com.google.android.material.internal.private__2;
import motion.RotationTracker;

public final class ViewVisibilityListener extends AnimatorListenerAdapter {
	
	public final boolean visible;
	/**
	 * Holds the constructor's target view in mode 0, and the private__2 callback in mode 1, where
	 * it may be null.
	 */
	public final Object view;
	/**
	 * Holds the animate view in mode 0 and the RotationTracker in mode 1.
	 */
	public final Object target;
	public final int mode;
	
	public ViewVisibilityListener(boolean visible, View target, View animate) {
        super();
        mode = 0;
		this.visible = visible;
        view = target;
        this.target = animate;
	}

    public ViewVisibilityListener(RotationTracker target, boolean visible, private__2 animate) {
        super();
        mode = 1;
        this.target = target;
        this.visible = visible;
        view = animate;
    }

    @Override
	public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                if (!visible) {
                    ((View) view).setVisibility(View.INVISIBLE);
                    View v = (View) target;
                    v.setAlpha(1f);
                    v.setVisibility(View.VISIBLE);
                }
                break;
            default:
                RotationTracker notify = (RotationTracker) target;
                notify.state = 0;
                notify.animator = null;
                private__2 callback = (private__2) view;
                // The callback is optional, and its this__2 is cast to AppUtils2, which throws
                // ClassCastException if it holds another type.
                if (callback != null) ((AppUtils2) callback.this__2).onReset();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                if (visible) {
                    ((View) view).setVisibility(View.VISIBLE);
                    View v = (View) target;
                    v.setAlpha(0f);
                    v.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                RotationTracker notify = (RotationTracker) target;
                notify.host.animateTo(0, visible);
                // State 2 and the stored animator are paired here and both reset at end, so after
                // the end handler state is 0 and no animator is kept.
                notify.state = 2;
                notify.animator = animation;
                break;
        }

    }
}
