/*
 * Handles clicks on the non-photo filter popup. Action 0 dismisses it. Other actions read the
 * cb_including_photos checkbox and the four date checkboxes from the popup's content view. They
 * then either warn that no date box is selected, or pass the photo flag and the chosen codes to
 * the popup's callback and dismiss the popup.
 */
package app.cleanup.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.cleanup.dialog.NonPhotoFilterPopup;

import java.util.ArrayList;
import java.util.List;

public final class NonPhotoFilterClickListener implements View.OnClickListener {
    public final int action;
    public final NonPhotoFilterPopup popup;

    public NonPhotoFilterClickListener(NonPhotoFilterPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        NonPhotoFilterPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = NonPhotoFilterPopup.DEFAULT_VALUE;
                popup.dismiss();
                break;
            }
            default: {
                int value = NonPhotoFilterPopup.DEFAULT_VALUE;
                // Read before the check, but it does not count toward the at-least-one rule; only
                // the date boxes do.
                boolean includingPhotos = ((AppCompatCheckBox) popup.contentView.findViewById(R.id.cb_including_photos)).isChecked();
                // Codes 0 to 3 follow checkbox order, so ticking cb_month6 and cb_year3 yields [0,
                // 2].
                List choiceList = new ArrayList();
                if (((AppCompatCheckBox) popup.contentView.findViewById(R.id.cb_month6)).isChecked()) {
                    choiceList.add(0);
                }
                if (((AppCompatCheckBox) popup.contentView.findViewById(R.id.cb_year)).isChecked()) {
                    choiceList.add(1);
                }
                if (((AppCompatCheckBox) popup.contentView.findViewById(R.id.cb_year3)).isChecked()) {
                    choiceList.add(2);
                }
                if (((AppCompatCheckBox) popup.contentView.findViewById(R.id.cb_after_year3)).isChecked()) {
                    choiceList.add(3);
                }
                if (choiceList.size() == 0) {
                    ToastUtils.showShort(R.string.toast_at_least_select_one);
                } else {
                    // The flag is boxed to Boolean and sent first, with the list second; the popup
                    // is dismissed only on this path.
                    Boolean boxedIncludingPhotos = includingPhotos;
                    popup.callback.invoke(boxedIncludingPhotos, choiceList);
                    popup.dismiss();
                }
            }
        }

    }
}
