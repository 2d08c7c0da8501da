package app.ui.motion;

import android.view.View;

public final class NoOpViewSpline extends ViewSpline {
    @Override
    public final void applyToView(View view, float f) {
    }
}
