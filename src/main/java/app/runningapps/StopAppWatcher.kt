package app.runningapps

import android.content.pm.ApplicationInfo
import android.os.SystemClock
import app.file.FileOperations
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import kotlinx.coroutines.delay

// Polls every 50 ms for up to 30 s while pkg is first in the queue; once it is stopped, goes back to StopAppActivity.
suspend fun StopAppActivity.stopAppWatcher(pkg: String) {
    val start = SystemClock.elapsedRealtime()
    while (SystemClock.elapsedRealtime() - start < 30_000L) {
        // Stop once the queue is empty or another package has reached its head.
        if (pendingPackages.isEmpty()) break
        if (pkg != pendingPackages[0]) break
        // A failed lookup, such as an uninstalled package, counts as stopped. FLAG_STOPPED clear
        // means still running.
        val isRunning = try {
            val pm = MainApp.instance.packageManager
            val appInfo = pm.getPackageInfo(pkg, 0).applicationInfo
            appInfo != null && appInfo.flags and ApplicationInfo.FLAG_STOPPED == 0
        } catch (e: Throwable) {
            false
        }
        if (!isRunning) {
            FileOperations.startActivityOf(StopAppActivity::class.java)
            break
        }
        delay(50L)
    }
}
