/*
 * Full observer contract: subscription, per-value onNext, error and completion callbacks.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ValueObserver {
  void onSubscribe(Disposable disposable);

  void onNext(Object value);

  void onError(Throwable error);

  void onComplete();
}
