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
            activity.appInfo.packageName!!
        ).let { storageSizes ->
            if (activity.appInfo.lastUpdateTime != storageSizes[2] || activity.appInfo.installTime != storageSizes[1]) {
                EventBus.getDefault().post(DeepCleanerAppInfoChanged(activity.appInfo.packageName!!))
            }
            // These overwrites must stay after the check, or the comparison would always match.
            activity.appInfo.lastUpdateTime = storageSizes[2]
            activity.appInfo.installTime = storageSizes[1]
        }

        withContext(Dispatchers.Main) {
            activity.refreshViews()
        }
    }

}
