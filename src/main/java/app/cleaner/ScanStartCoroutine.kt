/*
 * Runs the default usage scan for the activity, handing each app row to processAppInfo and
 * starting StorageScanStarter when the scan ends.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

suspend fun scanStart(activity: DeepCleanerActivity) {
    UsageStatsScanner.scanRecentUsage(
        context = activity,
        onAppRow = { processAppInfo(activity, it) },
        onComplete = { StorageScanStarter(activity)() },
    )
}
