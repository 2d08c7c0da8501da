/*
 * Reacts to a permission dialog button by action code: 0 does nothing, 1 opens this app's system
 * settings page and then dismisses the dialog, and any other code only dismisses it; the button
 * index is not used.
 */
package app.organizer.tasks;

import android.content.DialogInterface;

import com.blankj.utilcode.util.PermissionUtils;
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public PermissionDialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                PermissionUtils.launchAppDetailsSettings();
                // A null dialog still lets the settings page open, but nothing is dismissed.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
