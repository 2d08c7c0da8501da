/*
 * Runs four scan stages in a fixed order: the cache scan, ResidueScanJob, apkJunkScan, then
 * logAdJunkScan. Each stage first reports its title through onScanTypeChange, builds its group on
 * Dispatchers.IO, then hands the finished group to onJunkGroupScanDone. As a result callers see
 * title and result strictly alternating.
 */
package app.junk.scan

import app.junk.MediaItem
import app.junk.StopAppInfo
import app.junk.TestFiles
import app.junk.apkJunkScan
import app.junk.logAdJunkScan
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanPipelineJob(
    val state: JunkScanState,
    val activity: JunkScanActivity,
) {
    suspend fun run() {
        var title = activity.getString(R.string.cache_spam)
        state.onScanTypeChange(title)
        var projection = TestFiles.PROJECTION
        val cacheGroup = withContext(Dispatchers.IO) { MediaItem(activity).createGroup() }
        // The cache group is created first and then filled in place by junkCacheScan, and both
        // steps run off the main thread.
        withContext(Dispatchers.IO) { junkCacheScan(state, activity, cacheGroup) }
        state.onJunkGroupScanDone(cacheGroup)

        title = activity.getString(R.string.uninstall_junk)
        state.onScanTypeChange(title)
        projection = TestFiles.PROJECTION
        val uninstallGroup = withContext(Dispatchers.IO) { StopAppInfo(activity).createGroup() }
        withContext(Dispatchers.IO) {
            ResidueScanJob(activity, uninstallGroup).run()
        }
        state.onJunkGroupScanDone(uninstallGroup)

        title = activity.getString(R.string.useless_apk)
        state.onScanTypeChange(title)
        projection = TestFiles.PROJECTION
        // Only the APK group is kept in state.currentGroup, and the other groups reach callers
        // only through the callback.
        state.currentGroup = withContext(Dispatchers.IO) { apkJunkScan(activity) }
        state.onJunkGroupScanDone(state.currentGroup)

        title = activity.getString(R.string.system_spam)
        state.onScanTypeChange(title)
        projection = TestFiles.PROJECTION
        state.onJunkGroupScanDone(
            withContext(Dispatchers.IO) { logAdJunkScan(activity) },
        )
    }
}
