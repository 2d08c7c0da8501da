package app.cleaner

import coroutines.CoroutineLauncher
import app.concurrent.IoDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity

class DeepCleanLaunchAction(private val activity: DeepCleanerAppActivity) {
    /**
     * Whatever active is, this always hides the deep scan view on the io dispatcher.
     */
    suspend operator fun invoke(active: Boolean) {
        CoroutineLauncher.runOn(IoDispatchers.io, HideDeepScanViewAction(activity))
    }
}
