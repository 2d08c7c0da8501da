/*
 * Wraps one task listener so its callback runs on a given executor, with the listener kind fixed
 * by the constructor: mode 0 cancel, 1 complete, 2 failure, 3 success, 4 a success continuation
 * feeding a completion source. onComplete filters the task by the outcome its mode cares about,
 * checks under the lock that the listener is still attached, and posts a runnable to the executor.
 * onStop detaches the listener so later completions are dropped.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.dispatch.TaskRunner;
import app.executor.TaskRunnable;

import java.util.concurrent.Executor;

public final class TaskListenerWrapper implements TaskStopListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
	public final int mode;
	
	/**
	 * Modes 0 to 3 use a private monitor guarding listener; mode 4 stores the continuation here
	 * instead.
	 */
	public final Object lock;
	
	/**
	 * Not final because onStop sets it to null; in mode 4 it holds the completion source that the
	 * success, failure and cancel callbacks write into.
	 */
	public Object listener;
	
	@Override
	public final void onStop() {
		
		// Modes 0 to 3 detach the listener; mode 4 throws.
		switch(mode) {
			case 0:
				synchronized(this.lock) {
					this.listener = null;
				}
				break;
				
			case 1:
				synchronized(this.lock) {
					this.listener = null;
				}
				break;
				
			case 2:
				synchronized(this.lock) {
					this.listener = null;
				}
				break;
				
			case 3:
				synchronized(this.lock) {
					this.listener = null;
				}
				break;
				
			default :
				throw new UnsupportedOperationException();
		}
	}
	
	
	public final Executor executor;
	
	
	
	public final void onComplete(Task task) {
		
		switch(mode) {
			
			case 0:
			// Mode 0 acts only on cancelled tasks; other outcomes are ignored.
			if (task.isCanceled()) {
				synchronized(this.lock) {
					// A listener already cleared by onStop means the cancellation is dropped
					// without posting anything.
					if ((OnCanceledListener) this.listener == null) {
						return;
					}
				}
				
				executor.execute(new TaskRunner(this,5));
			}
			break;
			
		// Mode 1 posts for every outcome, successful, failed or cancelled.
		case 1: {
		synchronized(this.lock) {
				if ((OnCompleteListener) this.listener == null) {
					return;
				}
			} 
			
		final Runnable command = new TaskRunnable(6, this, task);
				this.executor.execute(command);
				break;
		}
		case 2:
		// A failure is a task that is neither successful nor cancelled.
		if (!task.isSuccessful() && !task.isCanceled()) {
				synchronized(this.lock) {
					if ((OnFailureListener) this.listener == null) {
						return;
					}
				}
				
				Runnable command = new TaskRunnable(7, this, task);
				
				this.executor.execute(command);
			}
			break;
			
		case 3:
		// Mode 3 posts only for successful tasks.
		if (task.isSuccessful()) {
				synchronized(this.lock) {
					if ((OnSuccessListener) this.listener == null) {
						return;
					}
				}
				
				Runnable command = new TaskRunnable(8, this, task);
				
				this.executor.execute(command);
			}
			break;
			
			// Mode 4 posts kind 9 for every outcome with no lock check, since its lock field holds
			// the continuation rather than a monitor.
			default:
			
		Runnable command = new TaskRunnable(9, this, task);
				this.executor.execute(command);
			}
		}
	
	
	public void onFailure(Exception ex) {
			
	((ActivityBinding) this.listener).setException(ex);
	}

	public void onCanceled() {
			
				((ActivityBinding) this.listener).setCanceled();
	}

	
	@Override
	public void onSuccess(Object result) {
			
				((ActivityBinding) this.listener).setResult(result);
	}
	
	
	public TaskListenerWrapper(Executor executor, OnCanceledListener listener) {
		super();
		this.mode = 0;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	public TaskListenerWrapper(Executor executor, OnCompleteListener listener) {
		super();
		this.mode = 1;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	public TaskListenerWrapper(Executor executor, OnFailureListener listener) {
		super();
		this.mode = 2;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	
	public TaskListenerWrapper(Executor executor, OnSuccessListener listener) {
		super();
		this.mode = 3;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	
	// In this mode the lock field holds the continuation and the listener field the completion source.
	public TaskListenerWrapper(Executor executor, SuccessContinuation continuation, ActivityBinding completionSource) {
		
		super();
		this.mode = 4;
		this.executor = executor;
		this.lock = continuation;
		this.listener = completionSource;
	}
}
