/*
 * Routes clicks from the file export popup by action code: 0 only dismisses, 1 invokes the open
 * callback, and any other value invokes the export callback.
 */
package app.cleanup.listeners;

import android.view.View;

import com.quarinor.organizer.ui.activity.cleanup.dialog.FileExportPopup;

public final class FileExportClickListener implements View.OnClickListener {
    public final int action;
    public final FileExportPopup popup;

    public FileExportClickListener(FileExportPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        FileExportPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = FileExportPopup.DEFAULT_VALUE;
                popup.dismiss();
                break;
            }
            case 1: {
                // Each callback branch calls its callback first and dismisses afterwards, so at
                // most one of the two callbacks runs per click.
                popup.openCallback.invoke();
                popup.dismiss();
                break;
            }
            default: {
                popup.exportCallback.invoke();
                popup.dismiss();
                break;
            }
        }

    }
}
