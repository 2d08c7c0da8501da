/*
 * Handles clicks on the similarity filter popup. Action 0 just dismisses it. Any other action
 * reads the sb_similarity seek bar and the four date checkboxes from the content view and collects
 * the checked boxes as codes. Unless no box is checked, it hands the level and the codes to the
 * popup's callback and then dismisses the popup.
 */
package app.cleanup.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.quarinor.organizer.R;
import com.quarinor.organizer.ui.activity.cleanup.dialog.SimilarFilterPopup;

import java.util.ArrayList;
import java.util.List;

public final class SimilarFilterClickListener implements View.OnClickListener {
    /**
     * Distinguishes cancel (0) from confirm (anything else); set once in the constructor.
     */
    public final int action;
    public final SimilarFilterPopup popup;

    public SimilarFilterClickListener(SimilarFilterPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        SimilarFilterPopup popup = this.popup;
        switch(action) {
            case 0: {
                int value = SimilarFilterPopup.DEFAULT_INDEX;
                popup.dismiss();
                break;
            }
            default: {
                int value = SimilarFilterPopup.DEFAULT_INDEX;
                // The raw SeekBar progress is passed unchanged, so its range is whatever the
                // layout's seek bar allows.
                int level = ((SeekBar) popup.contentView.findViewById(R.id.sb_similarity)).getProgress();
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
                // An empty selection shows a toast and leaves the popup open for correction; for
                // example, clearing all boxes means the callback is never invoked.
                if (choiceList.size() == 0) {
                    ToastUtils.showShort(R.string.toast_at_least_select_one);
                } else {
                    Integer boxedLevel = level;
                    popup.callback.invoke(boxedLevel, choiceList);
                    popup.dismiss();
                }

                break;
            }
        }

    }
}
