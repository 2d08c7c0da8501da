/*
 * Listens for app-op changes and re-checks whether this app holds usage-stats access. When access
 * is allowed, it calls FileOperations.startActivityOf(null), runs AppInfoHelper.pendingCallback
 * and logs a grant event. It then stops watching through the same AppOpsManager.
 */
package app.clean2

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import app.file.FileOperations

class AppOpsChangeListener(private val context: Context) : AppOpsManager.OnOpChangedListener {

    override fun onOpChanged(op: String, packageName: String) {
        // Only the usage-stats permission is checked, whichever op was reported
        val watchedOp = AppOpsManager.OPSTR_GET_USAGE_STATS
        // A null appOps leaves mode null, which is treated as not allowed.
        val mode = AppInfoHelper.appOps?.checkOpNoThrow(watchedOp, Process.myUid(), context.packageName)
        if (mode != null && mode == AppOpsManager.MODE_ALLOWED) {
            FileOperations.startActivityOf(null);
            AppInfoHelper.pendingCallback?.invoke()
            if (watchedOp == AppOpsManager.OPSTR_GET_USAGE_STATS) {
                AppUtils2.logAnalyticsEvent("permissions", "event", "usage_grant");
            }
        }
        AppInfoHelper.appOps?.stopWatchingMode(this)
    }
}
