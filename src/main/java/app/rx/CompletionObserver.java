/*
 * Receives a subscription handle, then completion or an error; it has no value callback.
 */
package app.rx;

import kotlinx.coroutines.DisposableHandle;

public interface CompletionObserver {
  void onSubscribe(DisposableHandle disposable);

  void onComplete();

  void onError(Throwable error);
}
