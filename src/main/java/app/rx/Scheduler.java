/*
 * Base scheduler: subclasses supply schedule, and scheduleDirect forwards a task with the unit
 * fixed to nanoseconds.
 */
package app.rx;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler implements DisposableHandle {
  public abstract DisposableHandle schedule(Runnable task, TimeUnit unit);

  public void scheduleDirect(Runnable task) {
    this.schedule(task, TimeUnit.NANOSECONDS);
  }
}
