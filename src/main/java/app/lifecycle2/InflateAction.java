/*
 * Lifecycle action with state 0 that passes the activity, attribute bundle and saved state to the
 * delegate's onInflate when dispatched.
 */
package app.lifecycle2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class InflateAction implements LifecycleAction {
  public final DeferredLifecycleHelper helper;
  public final Activity activity;
  public final Bundle attrs;
  public final Bundle savedState;

  public InflateAction(DeferredLifecycleHelper helper, Activity activity, Bundle attrs, Bundle savedState) {
    this.helper = helper;
    this.activity = activity;
    this.attrs = attrs;
    this.savedState = savedState;
  }

  @Override
  public final int getState() {
    // 0 ranks inflation before create (1), view creation (2), start (4) and resume (5).
    return 0;
  }

  @Override
  public final void dispatch() {
    this.helper.if__4.onInflate(this.activity, this.attrs, this.savedState);
  }
}
