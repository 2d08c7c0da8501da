/*
 * Click handler for the screenshot screen. Mode 0 stops a running scan, and does nothing if
 * scanTask is null or idle. Every other mode deletes the selected images and reports through
 * ScreenshotPhotoCallbacks mode 2.
 */
package app.cleanup

import android.view.View
import ads.interstitial.ActionCallback
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity

class ScreenshotClickListener(
    val activity: ScreenshotPhotoActivity, private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 0) {
            if (activity.scanTask?.isRunning() == true) {
                activity.scanTask?.stop(ActionCallback(21))
            }
        } else {
            FileOperations.deleteMediaFiles(
                activity, activity.binding.imageGroup.getAllSelected(), ScreenshotPhotoCallbacks(activity, 2)
            )
        }
    }
}
