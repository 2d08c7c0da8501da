/*
 * Builds a list of the installed browser and messaging apps and hands it to the activity on the
 * main thread. loadApps works through the package names in CleanPaths, fills an AppInfo with each
 * app's icon, name and package name, and appends it to the activity's appList. It runs in whatever
 * context launched it, and LoadAppsCoroutine is the suspend wrapper that starts it.
 */
package app.cleaner

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.core.content.ContextCompat
import app.junk.model.AppInfo
import app.clean.CleanPaths
import app.clean.JunkCleaner
import com.blankj.utilcode.util.AppUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============================================================
// Method: AppCleanerAppsActivity.loadApps
// ============================================================

private suspend fun AppCleanerAppsActivity.loadApps() {
    val junkCleaner = JunkCleaner

    // Browser and messaging apps
    for (packageName in CleanPaths.browserApps + CleanPaths.messagingApps) {
        val appUtilAppInfo: AppUtils.AppInfo? = AppUtils.getAppInfo(packageName)
        // AppUtils.getAppInfo returns null when the package can't be found, so apps that aren't
        // installed are skipped.
        if (appUtilAppInfo != null) {
            try {
                val appInfo = AppInfo()

                var icon = appUtilAppInfo.icon
                if (icon == null) {
                    icon = ContextCompat.getDrawable(this, R.drawable.ic_default_app)
                }
                appInfo.icon = icon
                appInfo.name = appUtilAppInfo.name
                appInfo.packageName = appUtilAppInfo.packageName

                val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode =
                    appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), this.packageName)
                // Mode 0 is AppOpsManager.MODE_ALLOWED, so the extra step below runs only when
                // usage stats access has been granted.
                if (mode == 0) {
                    // Only when this app has usage access
                    com.bumptech.glide.try__2.default__3(this, appInfo)
                }

                // An exception anywhere above drops only this app, and the loop moves on to the
                // next package.
                appList.add(appInfo)
            } catch (e: Exception) {
            }
        }
    }
    // Switch to Main thread to update UI
    withContext(Dispatchers.Main) {
        // The whole list is handed over once, after the loop, so the UI never sees a partly built
        // list.
        updateAppsList(this@loadApps)
    }
}

/**
 * The coroutine AppCleanerAppsActivity launches to list the installed apps.
 */
class LoadAppsCoroutine(
    private val activity: AppCleanerAppsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadApps()
    }
}
