/*
 * Lifecycle action with state 2 that builds the delegate's view and places it in a container.
 * dispatch asks the helper's delegate for a view using the stored inflater, parent and saved
 * state, then makes that view the container's only child.
 */
package app.lifecycle2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class CreateViewAction implements LifecycleAction {
  public final DeferredLifecycleHelper helper;
  public final FrameLayout container;
  public final LayoutInflater inflater;
  public final ViewGroup parent;
  public final Bundle savedState;

  public CreateViewAction(DeferredLifecycleHelper helper, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
    this.helper = helper;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedState = savedState;
  }

  @Override
  public final int getState() {
    return 2;
  }

  @Override
  public final void dispatch() {
    FrameLayout container = this.container;
    // Clearing first keeps the container holding one view even if dispatch runs more than once;
    // without it, repeated calls would stack views.
    container.removeAllViews();
    container.addView(this.helper.if__4.onCreateView(this.inflater, this.parent, this.savedState));
  }
}
