/*
 * No-argument callback for the stop-app screen whose kind, fixed at construction, picks one
 * activity action. Kinds 0 to 2 run synchronously on the calling thread: refresh the stop button,
 * run the screen's own back handling, or the platform back press. Any other kind starts background
 * work instead.
 */
package app.runningapps;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity;

import app.concurrent.IoDispatchers;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action chosen by kind. Every branch returns Unit.
 */
public final class StopAppAction implements Function0 {
    public final int kind;
    public final StopAppActivity activity;
    
    public StopAppAction(
        StopAppActivity activity,
        int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        Object o;
        StopAppActivity activity = this.activity;
        int DEFAULT_INDEX;
        
        // A negative or unlisted kind falls to the default branch and launches the job.
        switch (kind) {
            case 0:
                DEFAULT_INDEX = StopAppActivity.DEFAULT_INDEX;
                activity.updateStopButton();
                o = Unit.INSTANCE;
                break;
            case 1:
                activity.handleBackPress();
                o = Unit.INSTANCE;
                break;
            case 2:
                DEFAULT_INDEX = StopAppActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                o = Unit.INSTANCE;
                break;
            default:
                DEFAULT_INDEX = StopAppActivity.DEFAULT_INDEX;
                // The job runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed, and on the IO dispatcher rather than the main thread.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                CoroutineLauncher.launch(
                        scope,
                        IoDispatchers.INSTANCE,
                        (scope1, continuation) -> {
                            // The action returns right after launching, before this hiding work
                            // finishes.
                            StopAppHideJobKt.stopAppHideJob(activity);
                            return Unit.INSTANCE;
                        },
                        2
                );
                o = Unit.INSTANCE;
                break;
        }
        
        return o;
    }
}
