/*
 * Deferred task whose kind selects between opening the stop-app guide and handing the stored int
 * argument to a callback; the type the target object must have depends on kind.
 */
package app.runningapps;

import android.content.Intent;

import app.callbacks.IntCallback;
import app.junk.AnalyticsTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity;
import com.quarinor.organizer.ui.activity.runningapps.StopAppGuideActivity;

public final class StopAppRunnable implements Runnable {
    public final int kind, argument;
    public final Object target;
    
    /**
     * The argument comes first and kind second in the parameters.
     */
    public StopAppRunnable(
        int argument,
        int kind,
        Object target
    ) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        int i = argument;
        Object o = target;
        switch (kind) {
            case 0:
                StopAppActivity activity = (StopAppActivity) o;
                int DEFAULT_INDEX = StopAppActivity.DEFAULT_INDEX;
                try {
                    Intent intent = new Intent(
                            activity,
                            StopAppGuideActivity.class
                    );
                    // The new-task flag lets the guide start from this context as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                    // The tracked value is one more than the argument, so argument 0 records 1
                    // under the guide key.
                    int lang = i + 1;
                    AnalyticsTracker.INSTANCE.putInt(
                            lang,
                            "stopapp_guide"
                    );
                } catch (Throwable e) {
                    // Failures to open the guide are ignored
                }
                break;
            default:
                // For any non-zero kind the target must be an IntCallback, or the cast throws.
                final IntCallback callback = (IntCallback) o;
                callback.accept(i);
                break;
        }
    }
}
