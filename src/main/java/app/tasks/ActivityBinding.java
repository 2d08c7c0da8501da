package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A task completion source that can also be cancelled; its task completes with a result, an
 * exception or a cancellation, whichever is set first.
 */
public final class ActivityBinding extends TaskCompletionSource {
	private final CancellationTokenSource canceller;

	public ActivityBinding() {
		this(new CancellationTokenSource());
	}

	private ActivityBinding(CancellationTokenSource canceller) {
		super(canceller.getToken());
		this.canceller = canceller;
	}

	public void setCanceled() {
		this.canceller.cancel();
	}

	public boolean isComplete() {
		return getTask().isComplete();
	}

	public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
		return getTask().addOnSuccessListener(executor, listener);
	}
}
