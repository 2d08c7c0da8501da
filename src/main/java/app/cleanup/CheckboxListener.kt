/*
 * Handles checked-state changes for the two compression option checkboxes: kind 0 stores the
 * quality flag and any other kind stores the resolution flag, then both refresh the controls and
 * the list adapter.
 */
package app.cleanup

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity

internal class CheckboxListener(val activity: CompressPhotoOptionsActivity, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Only presses by the user get through; a state set from code while the button
                // isn't pressed leaves the options untouched.
                if (buttonView.isPressed) {
                    activity.options.allowChangeQuality = (activity.binding.checkBoxOne as AppCompatCheckBox).isChecked
                    activity.updateControls()
                    activity.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                if (buttonView.isPressed) {
                    activity.options.allowChangeResolution = (activity.binding.checkBoxTwo as AppCompatCheckBox).isChecked
                    activity.updateControls()
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
