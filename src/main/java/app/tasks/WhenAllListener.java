/*
 * Collects outcomes from a fixed number of tasks and completes one completion source once all have
 * reported. Each callback bumps its counter under the lock and calls checkComplete, which fails
 * the source if any task failed, else cancels it if any was cancelled, else succeeds with a null
 * result.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
	public int cancelCount;
	public final int total;
	public final Object lock = new Object();
	public boolean cancelled;
	public int successCount;
	/**
	 * Holds only the most recent failure; earlier exceptions are overwritten.
	 */
	public Exception exception;
	public int failureCount;
	public final ActivityBinding completionSource;
	
	// Completes the source once every underlying task has reported back.
	public final void checkComplete() {
		// Not synchronized itself; every caller already holds the lock.
		final int done = this.successCount + this.failureCount + this.cancelCount;
		
		// With total 3, two successes and one failure give done 3 and the message "1 out of 3
		// underlying tasks failed". With total 0 no callback arrives, so the source is never
		// completed here.
		if (done == this.total) {
			if (this.exception != null) {
				this.completionSource.setException(new ExecutionException(this.failureCount + " out of " + this.total + " underlying tasks failed", this.exception));
				return;
			}
			
			if (this.cancelled) {
				this.completionSource.setCanceled();
				return;
			}
			
			this.completionSource.setResult(null);
		}
	}
	
	@Override
	public final void onCanceled() {
		synchronized(this.lock) {
			++this.cancelCount;
			this.cancelled = true;
			this.checkComplete();
		}
	}
	
	@Override
	public final void onFailure(Exception exception) {
		synchronized(this.lock) {
			++this.failureCount;
			this.exception = exception;
			this.checkComplete();
		}
	}
	
	public WhenAllListener(int total, ActivityBinding completionSource) {
		this.total = total;
		this.completionSource = completionSource;
	}
	
	@Override
	public final void onSuccess(Object x0) {
		synchronized(this.lock) {
			++this.successCount;
			this.checkComplete();
		}
	}
}
