/*
 * Keeps one lifecycle callback per activity, registered under the key "TaskOnStopCallback" in the
 * activity's LifecycleFragment, that calls onStop on each registered TaskStopListener when the
 * activity stops. getOrCreate reuses the registered callback or builds one, and the constructor
 * registers it. Listeners are held through weak references so the list does not keep them alive,
 * and the list is emptied after each stop, so listeners must be added again for later stops.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {
	
	public static TaskStopCallback getOrCreate(Activity activity) {
		LifecycleFragment fragment = getFragment(activity);
		
		// Locking the fragment makes lookup and creation one step, so two threads cannot register
		// two callbacks for the same activity.
		synchronized(fragment) {
			final TaskStopCallback callback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
			
			if (callback != null) {
				return callback;
			}
			
			final TaskStopCallback callback2 = new TaskStopCallback(fragment);
			
			return callback2;
		}
	}
	
	public final ArrayList pendingListeners = new ArrayList();
	
	public TaskStopCallback(LifecycleFragment fragment) {
		super(fragment);
		// Registration happens here, so constructing one outside getOrCreate also registers it
		// under the same key.
		this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
	}
	
	public final void addListener(TaskStopListener listener) {
		final ArrayList listeners = this.pendingListeners;
		
		synchronized(listeners) {
			this.pendingListeners.add(new WeakReference<>(listener));
		}
	}
	
	// Notifies every listener that is still alive, then forgets all of them.
	@Override
	public final void onStop() {
		final ArrayList listeners = this.pendingListeners;
		
		synchronized (listeners) {
			final Iterator listenerRefs = this.pendingListeners.iterator();
			
			while (listenerRefs.hasNext()) {
				// A listener that was garbage collected yields null and is skipped.
				final TaskStopListener listener = (TaskStopListener) ((WeakReference) listenerRefs.next()).get();
				
				if (listener != null) {
					listener.onStop();
				}
			}
			
			// Cleared under the same lock addListener takes, so no listener added during
			// notification is lost unseen.
			this.pendingListeners.clear();
		}
	}
}
