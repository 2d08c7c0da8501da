/*
 * Observer callbacks for subscription, completion and error, declaring no per-value method.
 */
package app.rx;

import kotlinx.coroutines.DisposableHandle;

public interface Observer {
  void onSubscribe(DisposableHandle disposable);

  void onComplete();

  void onError(Throwable error);
}
