/*
 * Drives a fling on a PinchImageView by acting as its own update listener. On every animation
 * frame it moves the image by the current per-frame velocity and then multiplies both components
 * by 0.9. The fling stops when translateImage reports false or when the remaining speed drops
 * below one pixel per frame.
 */
package app.cleanup;

import android.animation.ValueAnimator;

import com.quarinor.organizer.ui.activity.cleanup.PinchImageView;

public final class FlingAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final float[] velocity;
    public final PinchImageView view;


    public FlingAnimator(PinchImageView view, float f, float f2) {
        this.view = view;
        setFloatValues(0.0f, 1.0f);
        // The duration is effectively unbounded, so the fling ends through cancel() in the update
        // callback and not by time running out.
        setDuration(1000000L);
        addUpdateListener(this);
        // Velocity is in pixels per frame. The caller divides the gesture velocity by 60 before
        // passing it in.
        this.velocity = new float[]{f, f2};
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float[] fArr = this.velocity;
        float f = fArr[0];
        float f2 = fArr[1];
        int i = PinchImageView.modeNone;
        boolean translateImage = this.view.translateImage(f, f2);
        // Decay example: 600 px/s gives 10 px per frame, which after 22 frames is about 0.98 and
        // stops the fling.
        fArr[0] = fArr[0] * 0.9f;
        fArr[1] = fArr[1] * 0.9f;
        // A false result from translateImage ends the fling at once, before the speed check.
        if (!translateImage) {
            valueAnimator.cancel();
            return;
        }
        PoolObjectFactory poolObjectFactory = MatrixPool.matrixPool;
        // Euclidean length of the remaining velocity vector, compared against one pixel.
        if (((float) Math.sqrt(((0.0f - fArr[1]) * (0.0f - fArr[1])) + ((0.0f - fArr[0]) * (0.0f - fArr[0])))) < 1.0f) {
            valueAnimator.cancel();
        }
    }
}
