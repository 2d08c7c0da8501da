/*
 * Handles clicks on the big-file filter popup, with one instance made per button and an action
 * code. Action 0 only dismisses the popup. Any other code reads the sb_file_size seek bar and the
 * four date checkboxes from the popup's content view and builds a list of choice codes. It then
 * either shows a toast that nothing is selected, or passes the size and the list to the popup's
 * callback and dismisses the popup.
 */
package app.cleanup.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.cleanup.dialog.BigFileFilterPopup;

import java.util.ArrayList;
import java.util.List;

public final class BigFileFilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes without reporting anything, and every other value
     * confirms the filter.
     */
    public final int action;
    public final BigFileFilterPopup popup;

    public BigFileFilterClickListener(BigFileFilterPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        BigFileFilterPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = BigFileFilterPopup.defaultValue;
                popup.dismiss();
                break;
            }
            default: {
                int value = BigFileFilterPopup.defaultValue;
                int fileSize = ((SeekBar) popup.contentView.findViewById(R.id.sb_file_size)).getProgress();
                // Codes 0 to 3 are added in checkbox order, so the list is ascending and has no
                // duplicates; with cb_year and cb_after_year3 checked it is [1, 3].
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
                // An empty list skips the callback and leaves the popup open so the user can tick
                // a box; the message is resolved through the popup's context and shown with an
                // empty format-argument array.
                if (choiceList.size() == 0) {
                    ToastUtils.showShort(popup.getContext().getString(R.string.toast_at_least_select_one),
                            new Object[0]);
                } else {
                    Integer boxedFileSize = fileSize;
                    popup.callback.invoke(boxedFileSize, choiceList);
                    popup.dismiss();
                }
                break;
            }
        }

    }
}
