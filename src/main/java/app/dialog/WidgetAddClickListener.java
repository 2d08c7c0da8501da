/*
 * Handles the reject and allow buttons of an AddWidgetDialog: each click records an analytics
 * event under app_widget, closes the dialog, then runs onCancel for action id 0 or addNow for any
 * other id.
 */
package app.dialog;

import android.view.View;

import app.clean2.AppUtils2;

public final class WidgetAddClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddWidgetDialog dialog;

    public WidgetAddClickListener(AddWidgetDialog addWidgetDialog, int i) {
        this.actionId = i;
        this.dialog = addWidgetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                AppUtils2.logAnalyticsEvent("app_widget", "name", "reject_add");
                AddWidgetDialog dialog = this.dialog;
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.dismiss();
                dialog.getOnCancel().invoke();
                return;
            }
            default: {
                AppUtils2.logAnalyticsEvent("app_widget", "name", "allow_add");
                AddWidgetDialog dialog = this.dialog;
                dialog.dismiss();
                dialog.getAddNow().invoke();
                return;
            }
        }
    }
}
