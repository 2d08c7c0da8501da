/*
 * Click handler for the EXIF details popup: action 0 dismisses it, and any other action invokes
 * the popup's no-argument callback and then dismisses it.
 */
package app.cleanup.listeners;

import android.view.View;

import com.quarinor.organizer.ui.activity.cleanup.dialog.ExifDetailsPopup;

public final class ExifDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ExifDetailsPopup popup;

    public ExifDetailsClickListener(ExifDetailsPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        ExifDetailsPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = ExifDetailsPopup.DEFAULT_VALUE;
                popup.dismiss();
                break;
            }
            default: {
                // The callback is invoked before dismiss is called, and only on the non-zero path.
                popup.callback.invoke();
                popup.dismiss();
            }
        }

    }
}
