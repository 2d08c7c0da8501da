/*
 * Handles clicks on the blur filter popup, reading its views through popup.findViewById rather
 * than through a content view. Action 0 just dismisses the popup. Other codes take the sb_clarity
 * progress and the checked date boxes, and report them to the popup's callback only when at least
 * one box is ticked.
 */
package app.cleanup.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.cleanup.dialog.BlurFilterPopup;

import java.util.ArrayList;
import java.util.List;

public final class BlurFilterClickListener implements View.OnClickListener {
    /**
     * 0 means cancel; any other value means confirm.
     */
    public final int action;
    public final BlurFilterPopup popup;

    public BlurFilterClickListener(BlurFilterPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        BlurFilterPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = BlurFilterPopup.defaultValue;
                popup.dismiss();
                break;
            }
            default: {
                int value = BlurFilterPopup.defaultValue;
                int level = ((SeekBar) popup.findViewById(R.id.sb_clarity)).getProgress();
                // Holds codes 0, 1, 2 and 3 for cb_month6, cb_year, cb_year3 and cb_after_year3,
                // in that order; for example, only cb_year3 checked gives [2].
                List choiceList = new ArrayList();
                if (((AppCompatCheckBox) popup.findViewById(R.id.cb_month6)).isChecked()) {
                    choiceList.add(0);
                }
                if (((AppCompatCheckBox) popup.findViewById(R.id.cb_year)).isChecked()) {
                    choiceList.add(1);
                }
                if (((AppCompatCheckBox) popup.findViewById(R.id.cb_year3)).isChecked()) {
                    choiceList.add(2);
                }
                if (((AppCompatCheckBox) popup.findViewById(R.id.cb_after_year3)).isChecked()) {
                    choiceList.add(3);
                }
                // With nothing ticked, a toast is shown and the popup stays open, so neither the
                // callback nor dismiss runs.
                if (choiceList.size() == 0) {
                    ToastUtils.showShort(R.string.toast_at_least_select_one);
                } else {

                    // The progress is boxed to Integer and passed as the callback's first
                    // argument, with the list second.
                    Integer boxedLevel = level;
                    popup.callback.invoke(boxedLevel, choiceList);
                    popup.dismiss();
                }

                break;
            }
        }

    }
}
