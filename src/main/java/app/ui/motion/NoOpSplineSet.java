package app.ui.motion;

import android.view.View;

public final class NoOpSplineSet extends SplineSet {
    @Override
    public final void applyToView(View view, float f) {
    }
}
