/*
 * Feeds apps AppInfoHelper finds in a 24-hour window to insertJob, and the running and cached
 * counts to stopAppCountUpdater.
 */
package app.runningapps

import app.clean2.AppInfoHelper
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

suspend fun StopAppActivity.stopAppPollJob() {
    AppInfoHelper.collectAppUsageCounted(
        context = this,
        onAppFound = { insertJob(it) },
        onCountUpdated = { running, cached -> stopAppCountUpdater(running, cached) },
        // 24 hours
        windowMs = 86_400_000L
    )
}
