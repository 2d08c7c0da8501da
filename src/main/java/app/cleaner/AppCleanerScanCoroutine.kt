package app.cleaner

import app.clean.JunkCleaner
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.Ref

internal class AppCleanerScanCoroutine(
    private val activity: AppCleanerActivity,
    private val junks: Ref.ObjectRef<Map<*, *>>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Each scanned object goes to AppCleanupLauncher 0; at the end the scan view makes way
        // for the result panel.
        val onDone: suspend (Boolean) -> Unit = {
            CoroutineLauncher.runOn(CoroutineDispatchers.main) { HideScanViewAction(activity)() }
        }
        // Reads junks.element at call time and needs a non-null packageName, otherwise it throws.
        JunkCleaner.scanAll(
            activity.applicationContext,
            junks.element,
            activity.scanning,
            activity.appInfo.packageName!!,
            AppCleanupLauncher(activity, 0),
            onDone
        )
    }

}
