/*
 * Click handler for the big-file screen, with the action picked by mode. Mode 0 closes the screen
 * with a right-push transition. Mode 1 deletes every selected file and reports through
 * BigFileCallbacks mode 3.
 */
package app.cleanup

import android.view.View
import ads.interstitial.ActionCallback
import app.clean2.pushRightTransition
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity

class BigFileClickListener(val activity: BigFileActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.finish()
                activity.pushRightTransition()
            }

            1 -> {
                FileOperations.deleteMediaFiles(
                    activity,
                    activity.binding.fileGroup.getAllSelected(),
                    BigFileCallbacks(activity, 3)
                )
            }

            else -> {
                // Any other mode stops the scan only while it runs, so a null or idle scanTask
                // makes the click do nothing.
                if (activity.scanTask?.isRunning() == true) {
                    activity.scanTask?.stop(ActionCallback(6))
                }
            }
        }
    }
}
