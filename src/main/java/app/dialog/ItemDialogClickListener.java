/*
 * Forwards clicks on an AuthorityDialog's buttons to its callbacks by action id: 0 calls the
 * positive action and any other id calls the negative one, each with the dialog as argument.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final AuthorityDialog dialog;

    public ItemDialogClickListener(AuthorityDialog authorityDialog, int i) {
        this.actionId = i;
        this.dialog = authorityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Neither branch dismisses the dialog, so closing it is left to the callback; when no
        // callback is set, a click does nothing at all.
        switch (this.actionId) {
            case 0: {
                AuthorityDialog dialog = this.dialog;
                Function1 positiveAction = dialog.getPositiveAction();
                if (positiveAction != null) {
                    positiveAction.invoke(dialog);
                    return;
                }
                return;
            }
            default: {
                AuthorityDialog dialog = this.dialog;
                Function1 negativeAction = dialog.getNegativeAction();
                if (negativeAction != null) {
                    negativeAction.invoke(dialog);
                    return;
                }
                return;
            }
        }
    }
}
