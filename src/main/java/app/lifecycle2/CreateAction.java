/*
 * Lifecycle action with state 1 that, when dispatched, forwards the saved Bundle to the helper's
 * delegate onCreate.
 */
package app.lifecycle2;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class CreateAction implements LifecycleAction {
  public final DeferredLifecycleHelper helper;
  public final Bundle savedState;

  public CreateAction(DeferredLifecycleHelper helper, Bundle savedState) {
    this.helper = helper;
    this.savedState = savedState;
  }

  @Override
  public final int getState() {
    // State 1 ranks creation after inflation (0) and before view creation (2) among these actions.
    return 1;
  }

  @Override
  public final void dispatch() {
    this.helper.if__4.onCreate(this.savedState);
  }
}
