/*
 * Interpolator that moves a value from start toward target along a MotionCurve. configure records
 * the start and direction and gives the curve a positive distance. getInterpolation and
 * getVelocity are answered by whatever current points to, and within this class current is only
 * ever set to that MotionCurve.
 */
package app.ui.motion;

import interpolation.BaseInterpolator;
import easing.CurveBase;
import easing.KeyAttributes;
import easing.MotionCurve;

public final class ViewInterpolatorWrapper extends BaseInterpolator {
    public KeyAttributes sharedAttribute;
    public final MotionCurve interpolator;
    public CurveBase current;

    public ViewInterpolatorWrapper() {
        MotionCurve curve = new MotionCurve();
        curve.reverse = false;
        this.interpolator = curve;
        this.current = curve;
    }

    /**
     * Example: start 100, target 40 and velocity 5 give reverse true and setup(-5, 60, speed,
     * durationScale, oscillation); oscillation moves to the last argument.
     */
    public final void configure(float start, float target, float velocity, float oscillation, float speed, float durationScale) {
        MotionCurve interpolator = this.interpolator;
        // Each configure call points current back at this curve before setting it up.
        this.current = interpolator;
        interpolator.start = start;
        boolean reverse = start > target;
        interpolator.reverse = reverse;

        // moving backwards flips the sign of the initial velocity
        if (reverse) {
            interpolator.setup(-velocity, start - target, speed, durationScale, oscillation);
        } else {
            interpolator.setup(velocity, target - start, speed, durationScale, oscillation);
        }
    }

    @Override
    public final float getInterpolation(float v) {

        return this.current.getInterpolation(v);
    }

    @Override
    public final float getVelocity() {

        return this.current.getVelocity();
    }
}
