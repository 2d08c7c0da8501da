/*
 * Polls the app's storage sizes every 50 ms and, once the watched size falls below 1000, starts
 * DeepCleanerAppActivity and returns; otherwise it gives up after 30 seconds.
 */
package app.cleaner

import android.os.SystemClock
import app.clean2.AppInfoHelper
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import kotlinx.coroutines.delay

// Polls the app's storage sizes for up to 30 seconds; mode 0 watches sizes[2], mode 1 watches sizes[1].
suspend fun watchAppSize(activity: DeepCleanerAppActivity, mode: Int) {
    val startTime = SystemClock.elapsedRealtime()
    while (SystemClock.elapsedRealtime() - startTime < 30000) {
        val sizes = AppInfoHelper.getAppStorageSizes(
            activity.applicationContext,
            activity.appInfo.appPackage,
        )
        // A mode other than 0 or 1 matches no branch, so it only polls until the 30 seconds run
        // out.
        when (mode) {
            0 -> {
                if (sizes[2] < 1000) {
                    FileOperations.startActivityOf(DeepCleanerAppActivity::class.java)
                    return
                }
            }

            1 -> {
                if (sizes[1] < 1000) {
                    FileOperations.startActivityOf(DeepCleanerAppActivity::class.java)
                    return
                }
            }
        }
        delay(50L)
    }
}
