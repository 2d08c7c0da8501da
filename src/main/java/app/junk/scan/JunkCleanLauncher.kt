/*
 * Opens the real cleaning screen and then deletes the files behind the user's selected junk
 * entries on the IO dispatcher, before closing the scan screen. It reads the scan activity's total
 * junk size, groups, scan state and listener list. Deletion runs only when scan state is non-null.
 * It covers the selected children of each group together with their own children, plus the
 * children of selected listener entries that have any.
 */
package app.junk.scan

import android.content.Intent
import app.clean.JunkCleaner
import app.clean2.JunkFileHelper
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.ui.baseclean.JunkCleaningActivity
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class JunkCleanLauncher(private val activity: JunkScanActivity) {
    suspend operator fun invoke() {
        // JunkCleaningActivity 실행 (실제 청소)
        val intent = Intent(activity, JunkCleaningActivity::class.java)
        intent.putExtra("TOTAL_JUNK_SIZE", activity.totalJunkSize)
        intent.putExtra("EXTRA_KEY_IS_REAL", true)
        // The scan time is saved and the cleaning screen is started before any file is deleted, so
        // the deletion below runs while that screen is already open.
        JunkCleaner.saveLastScanTime()
        
        ActivityUtils.startActivity(intent)

        // 선택된 항목의 실제 파일을 백그라운드에서 삭제
        withContext(Dispatchers.IO) {
            activity.scanState?.let { state ->
                // 1. 현재 그룹에서 선택된 항목 삭제
                activity.junkGroups.flatMap { it.children }.let { rootChildren ->
                    rootChildren.filter { it.selected }.forEach { node ->
                        JunkFileHelper.deleteFileOrDirectory(activity, node.mimeType)
                        // Log and ad items hold their files as children.
                        node.children.forEach { JunkFileHelper.deleteFileOrDirectory(activity, it.path) }
                    }
                }
                // 2. listeners 중 선택되고 하위 항목이 있는 항목의 파일 삭제
                state.listeners.filter { it.selected && it.children.size > 0 }.forEach { group ->
                    group.children.forEach { child ->
                        JunkFileHelper.deleteFileOrDirectory(activity, child.path)
                    }
                }
            }
        }

        // Finishing waits until the IO block returns, so the scan activity and its lists stay
        // alive while their files are removed.
        ActivityUtils.finishActivity(activity)
    }
}
