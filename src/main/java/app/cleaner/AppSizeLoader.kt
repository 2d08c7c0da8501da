/*
 * Looks up the storage sizes for one item's package through AppInfoHelper. It then runs
 * AppSizeUpdater on the IO dispatcher to write those sizes into the activity's list.
 */
package app.cleaner

import app.clean2.AppInfoHelper
import coroutines.CoroutineLauncher
import app.concurrent.IoDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

class AppSizeLoader(
    private val activity: DeepCleanerActivity,
    private val item: DeepCleanerAppInfoChanged
) {
    suspend operator fun invoke() {
        val pkg = item.packageName
        val sizes = AppInfoHelper.getAppStorageSizes(activity, pkg)

        CoroutineLauncher.runOn(IoDispatchers.io, AppSizeUpdater(activity, item, sizes))
    }
}
