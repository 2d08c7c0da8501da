/*
 * Suspending wrapper that asks the deep-scan activity to show its results.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

class ObsaVioWaiter(private val activity: ObsaVioActivity) {

    suspend fun run() {
        activity.showScanResult()
    }
}
