/*
 * Hands each app AppInfoHelper finds in a 24-hour window to insertJob, and calls loadRecentApps on
 * each update.
 */
package app.runningapps

import app.clean2.AppInfoHelper
import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity

suspend fun RecentAppsActivity.recentAppsRefreshJob() {
    AppInfoHelper.collectAppUsageWithLog(
        context = this,
        onAppFound = { insertJob(it) },
        onUpdated = { loadRecentApps(this) },
        // 24 hours
        windowMs = 86_400_000L
    )
}
