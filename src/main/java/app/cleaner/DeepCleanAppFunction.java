/*
 * Wraps three actions on DeepCleanerAppActivity as a no-argument Kotlin function, picked by mode:
 * reload the app list, build the screen's binding, or go back.
 */
package app.cleaner;

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeepCleanAppFunction implements Function0 {
    public final DeepCleanerAppActivity activity;
    public final int mode;

    public DeepCleanAppFunction(DeepCleanerAppActivity deepCleanerAppActivity, int i) {
        this.mode = i;
        this.activity = deepCleanerAppActivity;
    }

    @Override
    public final Object invoke() {
        DeepCleanerAppActivity deepCleanerAppActivity = this.activity;
        switch (this.mode) {
            case 0:
                deepCleanerAppActivity.loadApps();
                return Unit.INSTANCE;
            case 1:
                // Unlike the other modes, this one returns the created binding rather than Unit,
                // so callers that use mode 1 get the binding object as the result.
                return DeepCleanerAppActivity.createBinding(deepCleanerAppActivity);
            default:
                deepCleanerAppActivity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
