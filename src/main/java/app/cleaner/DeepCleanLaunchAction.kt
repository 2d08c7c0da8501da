package app.cleaner

import coroutines.CoroutineLauncher
import coroutines.CoroutineDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity

class DeepCleanLaunchAction(private val activity: DeepCleanerAppActivity) : suspend (Boolean) -> Unit {
    /**
     * Whatever active is, this always hides the deep scan view on the main thread.
     */
    override suspend operator fun invoke(active: Boolean) {
        CoroutineLauncher.runOn(CoroutineDispatchers.main, HideDeepScanViewAction(activity))
    }
}
