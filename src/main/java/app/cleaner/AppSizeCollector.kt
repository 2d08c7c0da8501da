/*
 * Starts a media-folder scan for the activity's current app package. Results go into the map held
 * by the shared ObjectRef, and the activity's scanning state and two callbacks are passed to
 * JunkCleaner.scanMediaFolders.
 */
package app.cleaner

import app.clean.JunkCleaner
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import kotlin.jvm.internal.Ref

class AppSizeCollector(
    private val activity: DeepCleanerAppActivity,
    private val resultMap: Ref.ObjectRef<MutableMap<String, Any>>
) {
    suspend operator fun invoke() {
        val context = activity.applicationContext
        // The map is read from the ref once, so any map assigned to the ref later is not used by
        // this scan.
        val mediaSizes = resultMap.element
        val appName = activity.appInfo.appPackage

        JunkCleaner.scanMediaFolders(
            context = context,
            resultMap = mediaSizes,
            scanning = activity.scanning,
            packageName = appName,
            resolutionCallback = AppCleanupLauncher(activity, 1),
            onCompleteCallback = DeepCleanLaunchAction(activity)
        )
    }
}
