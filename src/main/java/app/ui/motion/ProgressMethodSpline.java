/*
 * Feeds the spline value at a position to a view as progress: directly for a MotionLayout, and for
 * other views through a public setProgress(float) located reflectively on each call.
 */
package app.ui.motion;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressMethodSpline extends SplineSet {
    /**
     * Once set by a failed lookup, it makes every later non-MotionLayout view return at once,
     * whatever its class.
     */
    public boolean useFallback;

    @Override
    public final void applyToView(View view, float position) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(getSplineValue(position));
        } else {
            if (this.useFallback) {
                return;
            }
            // other views are driven through a setProgress(float) method looked up by reflection
            Method setProgressMethod;
            try {
                // getMethod only sees public methods, inherited ones included.
                setProgressMethod = view.getClass().getMethod("setProgress", float.class);
            } catch (NoSuchMethodException e) {
                this.useFallback = true;
                setProgressMethod = null;
            }

            if (setProgressMethod != null) {
                try {
                    // Access or invocation errors are ignored, so the view just keeps its previous
                    // progress.
                    setProgressMethod.invoke(view, getSplineValue(position));
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                }
            }
        }
    }
}
