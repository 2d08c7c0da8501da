/*
 * Handles the two buttons of an AddWidgetFailureDialog, chosen by the action id given at
 * construction: id 0 closes the dialog, and every other id opens AppWidgetGuideActivity through
 * ActivityUtils.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.quarinor.organizer.appwidget.AppWidgetGuideActivity;

import app.clean2.FileSizeUtilsKtKt;

public final class AppWidgetGuideClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddWidgetFailureDialog dialog;

    public AppWidgetGuideClickListener(AddWidgetFailureDialog addWidgetFailureDialog, int i) {
        this.actionId = i;
        this.dialog = addWidgetFailureDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default: {
                ActivityUtils.startActivity(AppWidgetGuideActivity.class);
                // The transition needs an Activity, so it is applied only when the dialog has an
                // owner activity; without one the guide activity still starts.
                Activity ownerActivity = this.dialog.getOwnerActivity();
                if (ownerActivity != null) {
                    FileSizeUtilsKtKt.pushLeftTransition(ownerActivity);
                }
                return;
            }
        }
    }
}
