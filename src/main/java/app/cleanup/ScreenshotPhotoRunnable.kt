/*
 * Main-thread work for the screenshot screen, chosen by action code. Code 0 refreshes the toolbar
 * and buttons, scrolls the image group to the top and shows the empty view if nothing was scanned.
 * Any other code ends loading, drops the old scan task and starts a new scan.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity

class ScreenshotPhotoRunnable(
    private val sourceActivity: ScreenshotPhotoActivity,
    private val actionCode: Int
) : Runnable {

    override fun run() {
        val activityRef = sourceActivity
        when (actionCode) {
            0 -> {
                activityRef.updateToolbar()
                activityRef.updateButtons()
                activityRef.binding.imageGroup.scrollToPosition(0)
                val found = activityRef.scannedCount
                if (found == 0) {
                    activityRef.binding.noDataView.root.visibility = View.VISIBLE
                }
            }
            else -> {
                activityRef.dismissLoading()
                // scanTask is cleared before startScan so that the stopped task is no longer
                // treated as the current one.
                activityRef.scanTask = null
                activityRef.startScan()
            }
        }
    }
}
