/*
 * Reads the total and available size of internal storage, then passes the used and total sizes to
 * a QuickCleanProgressUpdater run on the main dispatcher.
 */
package app.clean

import com.blankj.utilcode.util.SDCardUtils
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import app.concurrent.IoDispatchers
import coroutines.CoroutineLauncher

class StorageSizeLambda(private val activity: QuickCleanActivity) {
    suspend fun invoke() {
        val internalTotalSize = SDCardUtils.getInternalTotalSize().toFloat()
        val internalAvailableSize = SDCardUtils.getInternalAvailableSize()
        // Used is total minus available, as Float. For example, a total of 64e9 and 16e9 available
        // gives a used size of 48e9.
        CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.Main, QuickCleanProgressUpdater(
            internalTotalSize - internalAvailableSize,
            internalTotalSize, activity))
    }
}
