/*
 * Suspending callback that asks the ObsaVioActivity to show its scan result.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

class RefreshLambda(private val activity: ObsaVioActivity) {

    suspend fun invoke() {
        activity.showScanResult()
    }
}
