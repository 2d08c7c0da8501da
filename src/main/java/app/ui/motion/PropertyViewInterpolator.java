/*
 * Animates one View property chosen by an integer code given at construction. For each frame it
 * takes the value from the base class's computeValue and writes it to the matching setter. Codes 0
 * to 8 select alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY, translationX and
 * translationY, and any other code selects translationZ.
 */
package app.ui.motion;

import android.view.View;

import easing.FrameContext;

public final class PropertyViewInterpolator extends ViewInterpolatorBase {
    /**
     * Fixed per instance, so one interpolator drives exactly one property.
     */
    public final int property;

    public PropertyViewInterpolator(int i) {
        this.property = i;
    }

    @Override
    public final boolean applyFrame(float f, long j, View view, FrameContext frameContext) {
        switch (this.property) {
            case 0:
                view.setAlpha(computeValue(f, j, view, frameContext));
                // Every branch returns the base class's handled flag, read after computeValue has
                // run for this frame.
                return this.handled;
            case 1:
                view.setElevation(computeValue(f, j, view, frameContext));
                return this.handled;
            case 2:
                view.setRotation(computeValue(f, j, view, frameContext));
                return this.handled;
            case 3:
                view.setRotationX(computeValue(f, j, view, frameContext));
                return this.handled;
            case 4:
                view.setRotationY(computeValue(f, j, view, frameContext));
                return this.handled;
            case 5:
                view.setScaleX(computeValue(f, j, view, frameContext));
                return this.handled;
            case 6:
                view.setScaleY(computeValue(f, j, view, frameContext));
                return this.handled;
            case 7:
                view.setTranslationX(computeValue(f, j, view, frameContext));
                return this.handled;
            case 8:
                view.setTranslationY(computeValue(f, j, view, frameContext));
                return this.handled;
            // An out-of-range code such as 12 or -1 lands here and moves translationZ rather than
            // failing.
            default:
                view.setTranslationZ(computeValue(f, j, view, frameContext));
                return this.handled;
        }
    }
}
