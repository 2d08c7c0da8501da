/*
 * Ends a quick scan on screen. A destroyed activity only shows results. Otherwise it clears
 * scanning and hides the scanLayout view named second first.
 */
package app.clean

import android.view.View
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

class QuickCleanProgressHider(private val activity: QuickCleanActivity) {

    suspend fun run() {
        if (activity.destroyed.get()) {
            activity.showScanResult()
        } else {
            activity.scanning = false

            (activity.binding.scanLayout.second as View).visibility = View.INVISIBLE
            activity.showScanResult()
        }
    }
}
