/*
 * Wires the two buttons of an ApplyPermissionDialog to its callbacks by action id: 0 runs the
 * close action and any other id runs the grant action, and both branches then dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SimpleDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ApplyPermissionDialog dialog;

    public SimpleDialogClickListener(ApplyPermissionDialog applyPermissionDialog, int i) {
        this.actionId = i;
        this.dialog = applyPermissionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ApplyPermissionDialog dialog = this.dialog;
                // Both callbacks take no arguments, so they cannot reach the dialog through the
                // call; each runs before dismiss(), and a null callback only closes the dialog.
                Function0 closeAction = dialog.getCloseAction();
                if (closeAction != null) {
                    closeAction.invoke();
                }
                dialog.dismiss();
                return;
            }
            default: {
                ApplyPermissionDialog dialog = this.dialog;
                Function0 grantAction = dialog.getGrantAction();
                if (grantAction != null) {
                    grantAction.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
