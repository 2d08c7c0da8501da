/*
 * Relays a finished task to an executor and copies its outcome into a completion source.
 * onComplete wraps this listener and the task in a TaskRunnable and hands it to the executor, and
 * the success, failure and cancel callbacks forward the result, exception or cancellation into
 * completionSource. onStop is not supported.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.executor.TaskRunnable;

import java.util.concurrent.Executor;

public final class ContinuationCompletionListener implements TaskStopListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
	public final int mode;
	
	public final Executor executor;
	
	public final Continuation continuation;
	
	public final ActivityBinding completionSource;
	
	public ContinuationCompletionListener(Executor executor, Continuation continuation, ActivityBinding completionSource, int mode) {
		super();
		this.mode = mode;
		this.executor = executor;
		this.continuation = continuation;
		this.completionSource = completionSource;
	}
	
	@Override
	public final void onComplete(Task task) {
		
		// Mode 0 selects runnable kind 4; every other mode, including negative values, selects
		// kind 5.
		switch(mode) {
			
			case 0:
			
		Runnable command = new TaskRunnable(4, this, task);
		
				this.executor.execute(command);
				break;
				
			default:
				
			command = new TaskRunnable(5, this, task);
			
				this.executor.execute(command);
				break;
		}
	}
	
	public void onFailure(Exception ex) {
			
	this.completionSource.setException(ex);
	}

	public void onCanceled() {
			
				this.completionSource.setCanceled();
	}

	
	@Override
	public void onSuccess(Object result) {
			
				this.completionSource.setResult(result);
	}
	
	@Override
	public final void onStop() {
		
		// Every mode throws UnsupportedOperationException, so no stop notification can be handled
		// here.
		switch(mode) {
			
		case 0:
			throw new UnsupportedOperationException();
			
		default :
			throw new UnsupportedOperationException();
		}
	}
}
