/*
 * Must be called from a coroutine, because it suspends. scanFinished becomes true only after
 * runIfDataAccessGranted has returned.
 */
package app.junk.scan

import app.clean2.AppInfoHelper
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import kotlinx.coroutines.delay

/**
 * 扫描结束后延迟 100ms，执行 runIfDataAccessGranted，
 * 然后将扫描标记为已完成。
 */
suspend fun scanFinish(activity: JunkScanActivity, callback: JunkScanAction) {
    delay(100)
    AppInfoHelper.runIfDataAccessGranted(activity, callback)
    activity.scanFinished = true
}
