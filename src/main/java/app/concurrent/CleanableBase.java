package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import coroutines.ScanRunnable;

/**
 * Counts pointers in the high 16 bits and cleaned slots in the low bits of a single int, so both
 * change atomically.
 */
public abstract class CleanableBase extends ListNode implements ScanRunnable {

	public final long baseTime;

	// Pointer count is kept from bit 16 upwards, the cleaned count in the lower bits.
	private volatile int cleanedAndPointers;

	public CleanableBase(CleanableBase previous, int pointers, long baseTime) {
		super(previous);
		this.baseTime = baseTime;
		// The cleaned count starts at zero in the low bits.
		pointers <<= 16;
		this.cleanedAndPointers = pointers;
	}

	public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(CleanableBase.class, "cleanedAndPointers");

	public abstract void dispatchWith(int index, CoroutineContext context);

	public abstract int getCleanedCount();

	public final boolean tryIncrementPointers() {
		AtomicIntegerFieldUpdater updater;
		int current;
		do {
			updater = cleanedAndPointersUpdater;
			current = updater.get(this);
			int cleaned = this.getCleanedCount();
			// The segment counts as removed when it has no pointers, its cleaned count matches
			// getCleanedCount(), and it has a next segment. No pointer may be added after that.
			if(current == cleaned && this.getNext() != null) {
				return false;
			}
		} while(!updater.compareAndSet(this, current, current + 65536));

		return true;
	}

	public final boolean decrementPointers() {
		AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
		int current = updater.addAndGet(this, -65536);
		int cleaned = this.getCleanedCount();
		// Returns true when dropping this pointer leaves the segment removable. The caller then
		// has to unlink it.
		return current == cleaned && this.getNext() != null;
	}

	@Override
	public final boolean isRemoved() {
		AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
		int current = updater.get(this);
		int cleaned = this.getCleanedCount();
		return current == cleaned && this.getNext() != null;
	}

	public final void release() {
		AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
		int current = updater.incrementAndGet(this);
		// Unlinks the segment when the cleaned count reaches getCleanedCount() and no pointers are
		// left. The count must stay below 65536 or it spills into the pointer bits.
		if(current == this.getCleanedCount()) {
			this.remove();
		}
	}
}
