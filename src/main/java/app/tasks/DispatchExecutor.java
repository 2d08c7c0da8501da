/*
 * Adapts several kinds of dispatch target to Executor. The no-argument constructor posts to a
 * handler bound to the main looper, mode 1 posts to a Handler, mode 2 posts to a Handler held in a
 * field of the target, and any other mode wraps the runnable and submits it to an ExecutorService.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.K1_2;
import com.google.android.gms.internal.tasks.zza;

import app.adapters.TaggedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchExecutor implements Executor {
		public final int mode;
		
		public final Object target;
		
		public DispatchExecutor(Object target, int mode) {
			this.mode = mode;
			this.target = target;
		}
		
		public DispatchExecutor() {
			this.mode = 0;
			this.target = new zza(Looper.getMainLooper());
		}
		
	// The mode decides what kind of object target is and how the runnable reaches it.
	@Override
		public void execute(Runnable command) {
		
		switch(mode) {
			case 0:
			((zza) target).post(command);
			break;
		case 1:
		// Only this mode rejects a null runnable explicitly, before anything is posted.
		if(command == null)throw new NullPointerException();
        Handler handler = (Handler) target;
        // Handler.post returns false when its looper is exiting, which is reported as a rejected
        // execution.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
			break;
		case 2:
			((Handler)(((K1_2) target).break__3)).post(command);
			break;
			
		default :
		
		// Runnables for an ExecutorService are wrapped as kind 3 before submission.
		command = new TaggedRunnable(3, command);
		
				((ExecutorService) target).execute(command);
				break;
			}
		}
	}
