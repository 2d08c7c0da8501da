/*
 * Routes a click on one of an AskDialog's buttons to the matching callback, chosen by the action
 * id fixed at construction: 0 runs the positive action, 1 the negative one, and any other id only
 * closes the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final AskDialog dialog;

    public ActionDialogClickListener(AskDialog askDialog, int i) {
        this.actionId = i;
        this.dialog = askDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each callback receives the dialog itself and runs before dismiss(), so it can still read
        // the dialog's state; when a callback is null the click just closes the dialog.
        switch (this.actionId) {
            case 0: {
                AskDialog dialog = this.dialog;
                Function1 positiveAction = dialog.getPositiveAction();
                if (positiveAction != null) {
                    positiveAction.invoke(dialog);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                AskDialog dialog = this.dialog;
                Function1 negativeAction = dialog.getNegativeAction();
                if (negativeAction != null) {
                    negativeAction.invoke(dialog);
                }
                dialog.dismiss();
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
