/*
 * Click handler for the blur photo screen, with the action picked by mode. Mode 0 closes the
 * screen with a right-push transition. Mode 1 deletes the selected images and reports through
 * BlurPhotoCallbacks mode 3.
 */
package app.cleanup

import android.view.View
import ads.interstitial.ActionCallback
import app.clean2.pushRightTransition
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity

class BlurPhotoClickListener(val activity: BlurPhotoActivity, private val mode: Int) :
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
                    activity.binding.imageGroup.getAllSelected(),
                    BlurPhotoCallbacks(activity, 3)
                )
            }

            else -> {
                // Any other mode stops the scanner only while it runs, so a null or idle scanner
                // makes the click do nothing.
                if (activity.scanner?.isRunning() == true) {
                    activity.scanner?.stop(ActionCallback(9))
                }
            }
        }
    }
}
