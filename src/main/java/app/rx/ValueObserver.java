package app.rx;

import app.disposables.DisposableHandle;

public interface ValueObserver {
  void onSubscribe(DisposableHandle disposable);

  void onNext(Object value);

  void onError(Throwable error);

  void onComplete();
}
