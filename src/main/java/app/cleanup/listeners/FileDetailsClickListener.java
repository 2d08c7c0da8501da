/*
 * Click handler for the file details popup: action 0 closes it with no further work, and every
 * other action calls the popup's callback with no arguments and closes the popup afterwards.
 */
package app.cleanup.listeners;

import android.view.View;

import com.quarinor.organizer.ui.activity.cleanup.dialog.FileDetailsPopup;

public final class FileDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance; only 0 is treated as cancel.
     */
    public final int action;
    public final FileDetailsPopup popup;

    public FileDetailsClickListener(FileDetailsPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        FileDetailsPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = FileDetailsPopup.DEFAULT_VALUE;
                popup.dismiss();
                break;
            }
            default: {
                popup.callback.invoke();
                popup.dismiss();
                break;
            }
        }

    }
}
