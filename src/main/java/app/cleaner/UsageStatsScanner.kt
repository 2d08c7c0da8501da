/*
 * Builds a DeepCleanerAppInfo for each launcher app from AppInfoHelper sizes and labels plus daily
 * usage stats, handing each row to onAppRow as soon as it is built. onComplete runs after the
 * loop, or early if the launcher query fails. A failure for one app skips only that app, while
 * coroutine cancellation is rethrown.
 */
package app.cleaner

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import kotlin.coroutines.cancellation.CancellationException
import app.clean2.AppInfoHelper
import app.clean2.JunkUtils

object UsageStatsScanner {
    suspend fun scanRecentUsage(
        context: Context,
        onAppRow: suspend (DeepCleanerAppInfo) -> Unit,
        onComplete: suspend () -> Unit,
    ) {
        try {
            // -1 selects the default one-month window; exceptions escaping the scan are dropped
            // here, so the caller cannot tell whether onComplete ran.
            scanUsageSince(context, onAppRow, onComplete, -1L)
        } catch (_: Exception) {
        }

    }

    suspend fun scanUsageSince(
        context: Context,
        onAppRow: suspend (DeepCleanerAppInfo) -> Unit,
        onComplete: suspend () -> Unit,
        customWindowMillis: Long, // -1 = default 1 month
    ) {
        val appContext = context.applicationContext
        val scannedApps = java.util.ArrayList<DeepCleanerAppInfo>()

        // Matches activities that show in the launcher, so the loop sees only launchable apps.
        val launcherIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }

        // If the package manager throws, onComplete still runs before returning so callers are not
        // left waiting.
        val resolveInfoList = try {
            appContext.packageManager.queryIntentActivities(launcherIntent, 0)
        } catch (_: Throwable) {
            null
        } ?: run {
            onComplete()
            return
        }

        // Without usage-access permission the list is empty, so every app gets a launch count of 0
        // and a last-used time of 0.
        val usageStatsList = if (JunkUtils.hasUsageStatsPermission(appContext)) {
            val usageStatsManager =
                appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val endTime = System.currentTimeMillis()
            // For example, customWindowMillis 86400000 starts the query one day before now.
            val startTime = if (customWindowMillis >= 0) {
                endTime - customWindowMillis
            } else {
                val cal = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }
                cal.timeInMillis
            }
            usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, startTime, endTime,
            )
        } else emptyList()

        for (resolveInfo in resolveInfoList) {
            val pkg = resolveInfo.activityInfo.applicationInfo.packageName

            try {
                // An app with several launcher activities appears several times in
                // resolveInfoList; only its first entry is kept.
                if (scannedApps.any { it.appPackage == pkg }) continue
                if (pkg == appContext.applicationInfo.processName) continue

                val sizes = AppInfoHelper.getAppStorageSizes(appContext, pkg)
                val appUsageList = usageStatsList.filter { it.packageName == pkg }
                // The launch count is read by reflection; entries where that fails count as 0, so
                // daily entries of 3 and a failure sum to 3.
                val totalLaunchCount = appUsageList.sumOf { usage ->
                    try {
                        usage.javaClass.getDeclaredMethod("getAppLaunchCount")
                            .invoke(usage) as Int
                    } catch (_: Exception) {
                        0
                    }
                }

                // Most recent use over all matching entries, or 0 when none exist.
                val lastTimeUsed = appUsageList.maxOfOrNull { it.lastTimeUsed } ?: 0L

                val scannedApp = DeepCleanerAppInfo(
                    appName = AppInfoHelper.getAppLabel(context, pkg),
                    appPackage = pkg,
                    installedOn = AppInfoHelper.getInstallDateText(
                        context,
                        pkg,
                    ),
                    lastUpdated = AppInfoHelper.getUpdateDateText(
                        context,
                        pkg,
                    ),
                    appVersion = AppInfoHelper.getVersionName(context, pkg),
                    appDrawableURI = AppInfoHelper.getAppIconUri(context, pkg),
                    sizes[0],
                    sizes[1],
                    sizes[2],
                    totalLaunchCount,
                    lastTimeUsed,
                )
                scannedApps.add(scannedApp)
                // A failing onAppRow leaves the row in scannedApps; cancellation is rethrown so
                // the scan stops.
                try {
                    onAppRow(scannedApp)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }

        onComplete()
    }
}
