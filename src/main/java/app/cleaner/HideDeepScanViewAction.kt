/*
 * Runs once the deep scan ends: hides the scan view progress, which needs a GlobalScanView, then
 * refreshes the screen.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import com.quarinor.organizer.ui.widget.GlobalScanView

class HideDeepScanViewAction(
    private val activity: DeepCleanerAppActivity,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        (activity.binding.scanView as GlobalScanView).setProgressVisible(false)
        activity.refreshUi()
    }
}
