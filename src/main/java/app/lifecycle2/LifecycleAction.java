/*
 * Contract for a deferred lifecycle step: a numeric state and a dispatch callback.
 */
package app.lifecycle2;

public interface LifecycleAction {
  int getState();

  void dispatch();
}
