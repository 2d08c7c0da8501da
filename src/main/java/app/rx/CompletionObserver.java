package app.rx;

import app.disposables.DisposableHandle;

/**
 * Has the same three callbacks as Observer, with no value delivery.
 */
public interface CompletionObserver {
  void onSubscribe(DisposableHandle disposable);

  void onComplete();

  void onError(Throwable error);
}
