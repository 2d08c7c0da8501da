/*
 * Covers two lifecycle steps chosen by a type code: 0 means start, reported as state 4, and any
 * other value means resume, reported as state 5. dispatch calls the matching delegate method, so
 * an unknown code behaves as resume.
 */
package app.lifecycle2;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class LifecycleStep implements LifecycleAction {
  public final DeferredLifecycleHelper helper;
  public final int type;

  public LifecycleStep(DeferredLifecycleHelper helper, int type) {
    this.type = type;
    this.helper = helper;
  }

  @Override
  public final int getState() {
    switch (this.type) {
      case 0:
        return 4;
      default:
        return 5;
    }
  }

  @Override
  public final void dispatch() {
    switch (this.type) {
      case 0:
        this.helper.if__4.onStart();
        return;
      default:
        this.helper.if__4.onResume();
    }
  }
}
