/*
 * Queue of Runnables built on a chain of Interrupted cores, with _cur pointing at the current
 * core. Each operation works on the current core. When the core reports that it is full or closed,
 * the queue tries to move _cur to core.next() and then retries. The inner compareAndSet loop ends
 * either when this thread advances _cur or when another thread already has.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public class LockFreeQueue  {

	@Nullable
	private volatile Object _cur = new Interrupted(8, false);

	public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

	public final void close() {
		while(true) {
			Interrupted core = (Interrupted)curUpdater.get(this);
			// Closes the current core, and returns once it is closed.
			if(core.close()) {
				return;
			}

			Interrupted next = core.next();
			AtomicReferenceFieldUpdater updater = curUpdater;
			// Stops spinning once _cur no longer holds this core, since another thread then
			// advanced it.
			while(!updater.compareAndSet(this, core, next) && updater.get(this) == core) {
			}
		}
	}

	public final boolean addLast(Runnable task) {
		while(true) {
			Interrupted core = (Interrupted)curUpdater.get(this);
			int result = core.addLast(task);
			// 0: added, 1: move on to the next core and retry, 2: rejected
			if(result == 0) {
				return true;
			}
			if(result != 1) {
				if(result != 2) {
					// Any result other than 0, 1 or 2 retries the whole lookup from the current
					// core.
					continue;
				}
				return false;
			}

			Interrupted next = core.next();
			AtomicReferenceFieldUpdater updater = curUpdater;
			while(!updater.compareAndSet(this, core, next) && updater.get(this) == core) {
			}
		}
	}

	public final int getSize() {
		Interrupted core = (Interrupted)curUpdater.get(this);
		long state = Interrupted.stateUpdater.get(core);
		// Subtracts the value in bits 0-29 from the value in bits 30-59 and masks the result to 30
		// bits. For example, 8 and 5 give 3, and the mask keeps the result non-negative when the
		// upper value has wrapped below the lower one.
		return (int)((state & 1152921503533105152L) >> 30) - (int)(1073741823L & state) & 1073741823;
	}

	public final Object removeFirstOrNull() {
		while(true) {
			Interrupted core = (Interrupted)curUpdater.get(this);
			Object element = core.removeFirstOrNull();
			// CLOSED signals that this core is finished, so the queue advances and retries. Any
			// other value, including null for an empty queue, is returned as is.
			if(element != Interrupted.CLOSED) {
				return element;
			}

			Interrupted next = core.next();
			AtomicReferenceFieldUpdater updater = curUpdater;
			while(!updater.compareAndSet(this, core, next) && updater.get(this) == core) {
			}
		}
	}

}
