/*
 * Does the same end-of-scan step for the app cleaner screen: hides the scan view progress, then
 * refreshes the screen.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.widget.GlobalScanView

class HideScanViewAction(
    private val activity: AppCleanerActivity,
) {
    suspend operator fun invoke() {
        (activity.binding.scanView as GlobalScanView).setProgressVisible(false)
        activity.refreshUi()
    }
}
