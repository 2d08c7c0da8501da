/*
 * Wraps four actions on DeepCleanerActivity as a no-argument Kotlin function chosen by mode: run
 * the default back handling, call onBackPressed, press the clean button from code, or start the
 * deep-clean coroutine. Each mode returns Unit.
 */
package app.cleaner;

import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeepCleanFunction implements Function0 {
    public final DeepCleanerActivity activity;
    public final int mode;

    public DeepCleanFunction(DeepCleanerActivity deepCleanerActivity, int i) {
        this.mode = i;
        this.activity = deepCleanerActivity;
    }

    @Override
    public final Object invoke() {
        DeepCleanerActivity deepCleanerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // After the interstitial, Back leaves the screen.
                DeepCleanerActivity.runDefaultBackPressed(deepCleanerActivity);
                return Unit.INSTANCE;
            case 1:
                deepCleanerActivity.onBackPressed();
                return Unit.INSTANCE;
            case 2:
                // An activity that is already finishing is left alone, so a pending callback
                // cannot drive the views of a screen that is closing.
                if (deepCleanerActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                ((TextView) deepCleanerActivity.findViewById(R.id.btnClean)).performClick();
                return Unit.INSTANCE;
            default:
                {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(deepCleanerActivity);
                    // The task changes views, so it runs on the main thread; it is tied to the
                    // activity's lifecycle scope.
                    CoroutineLauncher.launch(scope, CoroutineDispatchers.getMain(), new DeepCleanTask(deepCleanerActivity, null), 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
