/*
 * Handles clicks on the time filter popup. Action 0 dismisses it. Other actions gather the four
 * date checkboxes from the popup's content view into a list of codes. If any box is checked, that
 * list alone goes to the popup's callback and the popup is dismissed.
 */
package app.cleanup.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.cleanup.dialog.TimeFilterPopup;

import java.util.ArrayList;
import java.util.List;

public final class TimeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final TimeFilterPopup popup;

    public TimeFilterClickListener(TimeFilterPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        TimeFilterPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = TimeFilterPopup.DEFAULT_INDEX;
                popup.dismiss();
                break;
            }
            default: {
                int value = TimeFilterPopup.DEFAULT_INDEX;
                // Codes are added in the fixed order 0, 1, 2, 3 for cb_month6, cb_year, cb_year3
                // and cb_after_year3; all four ticked gives [0, 1, 2, 3].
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
                // No checked box means a toast and no dismissal, so the user stays in the popup.
                if (choiceList.size() == 0) {
                    ToastUtils.showShort(R.string.toast_at_least_select_one);
                } else {
                    popup.callback.invoke(choiceList);
                    popup.dismiss();
                }

                break;
            }
        }

    }
}
