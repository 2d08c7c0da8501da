package app.rx;

import app.disposables.DisposableHandle;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler implements DisposableHandle {
  public abstract DisposableHandle schedule(Runnable task, TimeUnit unit);

  /**
   * Only the nanosecond unit is passed; no delay amount is given.
   */
  public void scheduleDirect(io.reactivex.rxjava3.internal.operators.observable.else__2 task) {
    this.schedule(task, TimeUnit.NANOSECONDS);
  }
}
