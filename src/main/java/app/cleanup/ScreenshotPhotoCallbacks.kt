/*
 * A no-argument callback for the screenshot screen, chosen by action code. Code 0 posts
 * ScreenshotPhotoRunnable code 1, which restarts the scan. Code 1 ends loading and shows the empty
 * view when scannedCount is zero. Code 2 starts cleanup. Any other code posts
 * ScreenshotPhotoRunnable code 0 to refresh the toolbar and buttons.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity

class ScreenshotPhotoCallbacks(
    private val sourceActivity: ScreenshotPhotoActivity,
    private val actionCode: Int
) : () -> Unit {

    override fun invoke() {
        val activityRef = sourceActivity
        when (actionCode) {
            0 -> {
                activityRef.runOnUiThread(ScreenshotPhotoRunnable(activityRef, 1))
            }
            1 -> {
                activityRef.dismissLoading()
                val totalFound = activityRef.scannedCount
                if (totalFound == 0) {
                    activityRef.binding.noDataView.root.visibility = View.VISIBLE
                }
            }
            2 -> {
                activityRef.startCleanup()
            }
            else -> {
                activityRef.runOnUiThread(ScreenshotPhotoRunnable(activityRef, 0))
            }
        }
    }
}
