package app.cleaner

import app.clean.JunkCleaner
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.Ref

internal class AppCleanerScanCoroutine(
    private val activity: AppCleanerActivity,
    private val junks: Ref.ObjectRef<MutableMap<String, Any>>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Reads junks.element at call time and needs a non-null packageName, otherwise it throws.
        // Each scanned object goes to AppCleanupLauncher 0; at the end the scan view makes way
        // for the result panel.
        JunkCleaner.scanMediaFolders(
            context = activity.applicationContext,
            resultMap = junks.element,
            scanning = activity.scanning,
            packageName = activity.appInfo.packageName!!,
            resolutionCallback = AppCleanupLauncher(activity, 0),
            onCompleteCallback = { _: Boolean ->
                CoroutineLauncher.runOn(CoroutineDispatchers.main) { HideScanViewAction(activity)() }
            }
        )
    }

}
