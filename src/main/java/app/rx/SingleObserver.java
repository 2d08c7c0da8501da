/*
 * Callbacks receiving a subscription handle and an error; no success callback is declared.
 */
package app.rx;

import app.disposables.DisposableHandle;

public interface SingleObserver {
  void onSubscribe(DisposableHandle disposable);

  void onError(Throwable error);
}
