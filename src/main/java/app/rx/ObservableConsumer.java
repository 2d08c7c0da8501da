/*
 * Declares the hook that subscribes a given observer to the actual source.
 */
package app.rx;

public interface ObservableConsumer {
  void subscribeActual(io.reactivex.rxjava3.internal.operators.observable.for__2 observer);
}
