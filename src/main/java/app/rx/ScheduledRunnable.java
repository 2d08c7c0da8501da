/*
 * Runs a delayed task for a scheduler and disposes that scheduler when the task ends. run records
 * the current thread in runner, executes the task, then disposes and clears runner whether the
 * task finishes or throws. dispose checks runner to tell a call made from inside the task from one
 * made on another thread.
 */
package app.rx;

import kotlinx.coroutines.DisposableHandle;
import app.sorting.DelayedRunnable;

public final class ScheduledRunnable implements DisposableHandle, Runnable {
  public Thread runner;
  public final DelayedRunnable executor;
  public final Scheduler parent;

  public ScheduledRunnable(DelayedRunnable executor, Scheduler parent) {
    this.executor = executor;
    this.parent = parent;
  }

  @Override
  public final void dispose() {
    // On the running thread with a class__2 parent, it sets that scheduler's this__2 flag once and
    // shuts down goto__3 instead of calling the parent's dispose; a repeated call does nothing.
    if (runner == Thread.currentThread()) {
      Scheduler parent = this.parent;
      if (parent instanceof io.reactivex.rxjava3.internal.schedulers.class__2) {
        io.reactivex.rxjava3.internal.schedulers.class__2 scheduler = (io.reactivex.rxjava3.internal.schedulers.class__2)parent;
        if (!scheduler.this__2) {
          scheduler.this__2 = true;
          scheduler.goto__3.shutdown();
          return;
        }
        return;
      }
    }

    this.parent.dispose();
  }

  @Override
  public final void run() {
    Thread t = Thread.currentThread();
    // Set before the task starts so that a dispose from within the task sees its own thread.
    this.runner = t;

    try {
      this.executor.run();
    } catch (Throwable e) {
      // The error is reported first, then rethrown; the finally still disposes and clears runner
      // before the exception leaves run.
      try {
        com.bumptech.glide.try__2.e(e);
        throw e;
      } finally {
        this.dispose();
        this.runner = null;
      }
    }

    this.dispose();
    this.runner = null;
  }
}
