/*
 * Dispatcher that caps at parallelism how many workers run its tasks on an underlying dispatcher.
 * Each submitted block goes into a lock-free queue. A worker is started only while the running
 * count is below the cap, and it takes its first task from the same queue. The running count is
 * read atomically but changed only under lock, which keeps the cap check and the final empty-queue
 * check consistent. Delay scheduling goes to the underlying dispatcher when it supports it,
 * otherwise to a default handler.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import coroutines.IndexedPredicate;
import coroutines.ResolutionHolder;
import coroutines.OptionSeekBarListener;
import coroutines.Resumer;
import scheduler.JunkQueries;
import app.sorting.DelayedRunnable;

public final class LimitedDispatcher extends IndexedPredicate implements ResolutionHolder  {

	public final JunkQueries dispatcher;
	public final int parallelism;
	public final ResolutionHolder fallback;

	public final LockFreeQueue queue;
	public final Object lock;

	public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
	/**
	 * Number of workers currently holding a slot; tryAddWorker keeps it at or below parallelism.
	 */
	private volatile int runningWorkers;

	public LimitedDispatcher(JunkQueries dispatcher, int parallelism) {
		this.dispatcher = dispatcher;
		this.parallelism = parallelism;
		ResolutionHolder delay;
		// Delays are forwarded to the wrapped dispatcher only if it implements ResolutionHolder;
		// otherwise OptionSeekBarListener.DEFAULT_HANDLER handles them.
		if(dispatcher instanceof ResolutionHolder) {
			delay = (ResolutionHolder)dispatcher;
		} else {
			delay = null;
		}

		if(delay == null) {
			delay = OptionSeekBarListener.DEFAULT_HANDLER;
		}

		this.fallback = delay;
		this.queue = new LockFreeQueue();
		this.lock = new Object();
	}

	/**
	 * Returns the next queued task. Returns null only after this worker has given up its slot.
	 */
	public final Runnable findTask() {
		while(true) {
			Runnable task = (Runnable)this.queue.removeFirstOrNull();
			if(task != null) {
				return task;
			}

			// The slot is released under lock and the queue is checked again. If a task arrived
			// between the failed poll and the release, the slot is taken back and the loop
			// retries, so no queued task is left without a worker.
			synchronized(this.lock) {
				AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
				updater.decrementAndGet(this);
				if(this.queue.getSize() == 0) {
					return null;
				}

				updater.incrementAndGet(this);
			}
		}
	}

	public final boolean tryAddWorker() {
		synchronized(this.lock) {
			AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
			int running = updater.get(this);
			int limit = this.parallelism;
			// Check and increment happen together under lock, so concurrent callers cannot push
			// the count past parallelism.
			if(running < limit) {
				updater.incrementAndGet(this);
				return true;
			}
		}
		return false;
	}

	@Override
	public final void scheduleResumeAfterDelay(long timeMillis, Resumer continuation) {
		this.fallback.scheduleResumeAfterDelay(timeMillis, continuation);
	}

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		this.queue.addLast(block);
		// The lock-free read skips the lock when the cap is already reached. tryAddWorker then
		// confirms under lock.
		if(runningWorkersUpdater.get(this) < this.parallelism && this.tryAddWorker()) {
			// A null here means the queue emptied and findTask has already released the slot just
			// taken.
			Runnable task = this.findTask();
			if(task != null) {
				JunkQueries target = this.dispatcher;
				DelayedRunnable worker = new DelayedRunnable(9, this, task, false);
				target.dispatch(this, worker);
			}

		}
	}

	@Override
	public final void dispatchYield(CoroutineContext context, Runnable block) {
		this.queue.addLast(block);
		// Same flow as dispatch, except the worker is handed to the underlying dispatcher's
		// dispatchYield.
		if(runningWorkersUpdater.get(this) < this.parallelism && this.tryAddWorker()) {
			Runnable task = this.findTask();
			if(task != null) {
				JunkQueries target = this.dispatcher;
				DelayedRunnable worker = new DelayedRunnable(9, this, task, false);
				target.dispatchYield(this, worker);
			}

		}
	}
}
