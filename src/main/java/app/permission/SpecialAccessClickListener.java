/*
 * Opens one system settings screen for a special-access permission when a row is tapped. The
 * fragment supplied at construction receives an intent action string chosen by the fixed index.
 * Indexes 0 to 5 each map to their own screen: all-files access, overlay, do-not-disturb policy,
 * write-settings, notification listener and battery optimisation.
 */
package app.permission;

import android.view.View;

import com.quarinor.organizer.ui.baseclean.permission.SpecialAccessFragment;

public final class SpecialAccessClickListener implements View.OnClickListener {
  public final int index;
  public final SpecialAccessFragment host;

  public SpecialAccessClickListener(SpecialAccessFragment fragment, int index) {
    this.index = index;
    this.host = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0: {
        host.openSettingsAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
      } break;
      case 1: {
        host.openSettingsAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
      } break;
      case 2: {
        host.openSettingsAction("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
      } break;
      case 3: {
        host.openSettingsAction("android.settings.action.MANAGE_WRITE_SETTINGS");
      } break;
      case 4: {
        host.openSettingsAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
      } break;
      case 5: {
        host.openSettingsAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
      } break;
      // Any index outside 0 to 5, including negative values, opens the usage access settings
      // screen.
      default: {
        host.openSettingsAction("android.settings.USAGE_ACCESS_SETTINGS");
      } break;
    }
  }
}
