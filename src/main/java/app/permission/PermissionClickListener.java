/*
 * Reacts to taps on a permission entry in one of two ways, picked by which constructor built the
 * listener. Mode 0 shows a short toast only when the permission state is flagged sensitive, and
 * mode 1 hands the state to OpenItemRunnable to open the item. In both modes the host adapter's
 * context must be an AppPermissionDetailActivity, or the cast throws ClassCastException.
 */
package app.permission;

import app.cleanup.MultiTypeAdapter2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity;
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState;

public final class PermissionClickListener implements View.OnClickListener {

  public final AppPermissionState state;
  public final MultiTypeAdapter2 host;
  public final int mode;

  public PermissionClickListener(AppPermissionState state, MultiTypeAdapter2 host) {
    // Argument order selects the behaviour: (state, host) gives mode 0, and (host, state) gives
    // mode 1.
    this.mode = 0;

    this.state = state;
    this.host = host;
  }

  public PermissionClickListener(MultiTypeAdapter2 host, AppPermissionState state) {
    this.mode = 1;

    this.host = host;
    this.state = state;
  }

  @Override
  public final void onClick(View v) {
    final AppPermissionState state = this.state;
    final MultiTypeAdapter2 host = this.host;
    switch(mode) {
      case 0: {
        // Non-sensitive states do nothing on tap in this mode.
        if(state.isSensitive) {
          Context activity = (AppPermissionDetailActivity)host.getContext();
          Toast.makeText(activity, activity.getString(R.string.sensitive_per), Toast.LENGTH_SHORT).show();
        }

      } break;
      case 1: {
        OpenItemRunnable.openItem((AppPermissionDetailActivity)host.getContext(), state);
      } break;
    }
  }

}
