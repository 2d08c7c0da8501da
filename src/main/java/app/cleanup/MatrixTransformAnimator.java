/*
 * Animates a PinchImageView from one matrix to another over 200 ms. The nine values of both
 * matrices are copied into arrays when the animator is built. On each frame every entry is
 * interpolated separately with the animated value and written back into the view's imageMatrix,
 * which is then redrawn.
 */
package app.cleanup;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import app.anim.Interpolators;

import com.quarinor.organizer.ui.activity.cleanup.PinchImageView;

public final class MatrixTransformAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final float[] currentValues;
    public final float[] endValues;
    public final float[] startValues;
    public final PinchImageView view;


    public MatrixTransformAnimator(PinchImageView view, Matrix matrix, Matrix matrix2) {
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.currentValues = new float[9];
        this.view = view;
        setFloatValues(0.0f, 1.0f);
        setDuration(200L);
        addUpdateListener(this);
        // getValues copies the entries, so the caller may recycle or change both matrices after
        // construction without affecting the animation.
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float currentValue = (Float) valueAnimator.getAnimatedValue();
        int i = 0;
        while (true) {
            float[] fArr = this.currentValues;
            if (i >= 9) {
                PinchImageView pinchImageView = this.view;
                // All nine entries are written back together and then invalidate() is called,
                // because changing imageMatrix alone does not trigger a redraw.
                pinchImageView.imageMatrix.setValues(fArr);
                pinchImageView.invalidate();
                return;
            }
            float f = this.startValues[i];
            // The start value is passed twice, matching the argument order
            // Interpolators.interpolate expects.
            fArr[i] = Interpolators.interpolate(this.endValues[i], f, currentValue, f);
            i++;
        }
    }
}
