/*
 * Reloads the storage sizes of the shown app, stores them on the activity's appInfo and then
 * redraws on the main thread.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.clean2.AppInfoHelper

class LoadAppInfoAction(
    private val activity: DeepCleanerAppActivity,
) {
    suspend operator fun invoke() {
        AppInfoHelper.getAppStorageSizes(
            activity.applicationContext,
            activity.appInfo.appPackage
        ).let { storageSizes ->
            if (activity.appInfo.dataBytes != storageSizes[2] || activity.appInfo.cacheBytes != storageSizes[1]) {
                // Posted only when a size changed, e.g. cached data of 100 against a new 120; the
                // old values are compared before being overwritten below.
                EventBus.getDefault().post(DeepCleanerAppInfoChanged(activity.appInfo.appPackage))
            }
            activity.appInfo.dataBytes = storageSizes[2]
            activity.appInfo.cacheBytes = storageSizes[1]
        }

        withContext(Dispatchers.Main) {
            activity.refreshViews()
        }
    }

}
