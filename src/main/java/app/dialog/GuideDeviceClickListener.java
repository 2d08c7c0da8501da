/*
 * Dispatches clicks from an AllAccessDialog's buttons by the action id fixed at construction: id 0
 * closes the dialog, and any other id runs the dialog's onGrant callback, if set, and then closes
 * it.
 */
package app.dialog;

import android.view.View;

import com.quarinor.organizer.ui.guide.GuideCheckDeviceActivity;

import app.guide2.GuideCheckAction;

import kotlin.Unit;

public final class GuideDeviceClickListener implements View.OnClickListener {
    public final int actionId;
    public final AllAccessDialog dialog;

    public GuideDeviceClickListener(AllAccessDialog allAccessDialog, int i) {
        this.actionId = i;
        this.dialog = allAccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                AllAccessDialog dialog = this.dialog;
                if (dialog.onDismiss != null) {
                    int initialStep = GuideCheckDeviceActivity.INITIAL_STEP;
                    Unit unit = Unit.INSTANCE;
                }
                dialog.dismiss();
                return;
            }
            default: {
                AllAccessDialog dialog = this.dialog;
                // onGrant is read from the dialog at click time, so a callback assigned after this
                // listener was built is still used; it runs before dismiss().
                GuideCheckAction guideCheckAction = dialog.onGrant;
                if (guideCheckAction != null) {
                    guideCheckAction.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
