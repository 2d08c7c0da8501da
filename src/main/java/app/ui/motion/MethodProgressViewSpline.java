/*
 * Applies a spline's value at a given time as a progress value. A MotionLayout gets it through its
 * own setProgress, and any other view gets it through a public setProgress(float) found by
 * reflection.
 */
package app.ui.motion;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodProgressViewSpline extends ViewSpline {
    /**
     * Set once a lookup fails; from then on every non-MotionLayout view is skipped, even a
     * different view that has the method.
     */
    public boolean methodMissing;

    @Override
    public final void applyToView(View view, float time) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(getSplineValue(time));
        } else {
            if (this.methodMissing) {
                return;
            }
            // other views are driven through a setProgress(float) method looked up by reflection
            Method method;
            try {
                // The lookup runs again on every call; only a failure is remembered.
                method = view.getClass().getMethod("setProgress", new Class[]{float.class});
            } catch (NoSuchMethodException e) {
                this.methodMissing = true;
                method = null;
            }
            if (method != null) {
                try {
                    // Errors from the reflective call are swallowed, so a failing setter leaves
                    // the view unchanged.
                    method.invoke(view, getSplineValue(time));
                } catch (IllegalAccessException | InvocationTargetException e) {
                }
            }
        }
    }
}
