/*
 * Handles a click on a photo info popup's view: action 0 just closes the popup, and any other code
 * runs the popup's callback first and closes it afterwards.
 */
package app.organizer.tasks;

import android.view.View;

import com.quarinor.organizer.ui.activity.organizer.PhotoInfoPopup;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoInfoPopup popup;

    public PopupClickListener(PhotoInfoPopup photoInfoPopup, int i) {
        this.action = i;
        this.popup = photoInfoPopup;
    }

    @Override
    public final void onClick(View view) {
        PhotoInfoPopup photoInfoPopup = this.popup;
        switch (this.action) {
            case 0:
                photoInfoPopup.dismiss();
                return;
            default:
                // The callback runs while the popup is still showing, before the dismiss.
                photoInfoPopup.getCallback().invoke();
                photoInfoPopup.dismiss();
                return;
        }
    }
}
