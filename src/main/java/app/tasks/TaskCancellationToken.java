/*
 * Exposes a CancellationToken backed by a completion source: the token reads as cancelled once the
 * source completes, and listeners registered on it are wrapped and run on the main thread through
 * a success listener on that source.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

import app.ui2.ViewHolder;

public final class TaskCancellationToken extends CancellationToken {
    public final ActivityBinding completionSource = new ActivityBinding();

    // Cancellation is requested once the backing task has completed.
    @Override
    public boolean isCancellationRequested() {
        return completionSource.isComplete();
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        completionSource.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ViewHolder(listener,11));
        // Returns this so that registrations can be chained.
        return this;
    }
}
