package app.executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import app.tasks.ActivityBinding;

import app.tasks.ContinuationCompletionListener;
import app.tasks.TaskListenerWrapper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runnable that performs one of several tasks on owner, selected by kind: 0 runs a thread
 * factory's target, 4 and 5 run a continuation, 6 to 9 hand a finished task to a listener.
 */
public final class TaskRunnable implements Runnable {
	// Listeners chained onto a continuation's task run on the thread that completes it.
	private static final Executor DIRECT = Runnable::run;

	public final int kind;
	public final Object owner;
	public final Object arg;

	public TaskRunnable(int kind, Object owner, Object arg) {
		this.kind = kind;
		this.owner = owner;
		this.arg = arg;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((Runnable) arg).run();
				break;
			case 4:
			case 5:
				runContinuation();
				break;
			case 9:
				runSuccessContinuation();
				break;
			default:
				runListener();
				break;
		}
	}

	private void runContinuation() {
		ContinuationCompletionListener listener = (ContinuationCompletionListener) owner;
		Task task = (Task) arg;
		Continuation continuation = listener.continuation;
		ActivityBinding source = listener.completionSource;
		if (kind == 4) {
			// continueWith: the continuation's value completes the source.
			try {
				source.setResult(continuation.then(task));
			} catch (RuntimeExecutionException e) {
				source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
			} catch (Exception e) {
				source.setException(e);
			}
			return;
		}
		// continueWithTask: the continuation's task completes the source through the listener.
		Task next;
		try {
			next = (Task) continuation.then(task);
		} catch (RuntimeExecutionException e) {
			source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
			return;
		} catch (Exception e) {
			source.setException(e);
			return;
		}
		if (next == null) {
			listener.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}
		next.addOnSuccessListener(DIRECT, listener);
		next.addOnFailureListener(DIRECT, listener);
		next.addOnCanceledListener(DIRECT, listener);
	}

	private void runSuccessContinuation() {
		TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
		Task task = (Task) arg;
		ActivityBinding source = (ActivityBinding) wrapper.listener;
		Task next;
		try {
			next = ((SuccessContinuation) wrapper.lock).then(task.getResult());
		} catch (RuntimeExecutionException e) {
			source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
			return;
		} catch (CancellationException e) {
			source.setCanceled();
			return;
		} catch (Exception e) {
			source.setException(e);
			return;
		}
		if (next == null) {
			wrapper.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}
		next.addOnSuccessListener(DIRECT, wrapper);
		next.addOnFailureListener(DIRECT, wrapper);
		next.addOnCanceledListener(DIRECT, wrapper);
	}

	private void runListener() {
		TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
		Task task = (Task) arg;
		synchronized (wrapper.lock) {
			if (wrapper.listener == null) {
				return;
			}
			switch (kind) {
				case 6:
					((OnCompleteListener) wrapper.listener).onComplete(task);
					break;
				case 7:
					((OnFailureListener) wrapper.listener).onFailure(task.getException());
					break;
				default:
					((OnSuccessListener) wrapper.listener).onSuccess(task.getResult());
					break;
			}
		}
	}
}
