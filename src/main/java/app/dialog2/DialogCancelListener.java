/*
 * Dismisses the given bottom sheet dialog when it is cancelled.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.quarinor.organizer.ui.main.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    
    public final BottomSheetDialog dialog;

    /**
     * The dialog is held for the listener's lifetime; the DialogInterface passed to onCancel is
     * not used.
     */
    public DialogCancelListener(final BottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        final int resultCode = MainActivity.RESULT_CODE_DEFAULT;
        dialog.dismiss();
    }
}
