/*
 * Adapts scan progress callbacks to the scanning screen: each call switches to the main thread and
 * hands the item and its path info to the updater for the screen chosen by the type code.
 */
package app.cleaner

import app.clean.CleanObject
import app.clean.CleanObjectGroup
import app.clean.UriPathInfo
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import com.quarinor.organizer.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppCleanupLauncher(
    private val activity: BaseActivity,
    private val type: Int,
): suspend (CleanObject, CleanObjectGroup, UriPathInfo?) -> Unit {
    // Called for every scanned item; the scan view is updated on the main thread.
    override suspend operator fun invoke(item: CleanObject, progress: CleanObjectGroup, group: UriPathInfo?) {
        // Type 0 needs an AppCleanerActivity and any other type a DeepCleanerAppActivity; a
        // mismatch throws ClassCastException.
        when (type) {
            0 -> withContext(Dispatchers.Main) {
                ScanTypeUpdateLambda(item, activity as AppCleanerActivity, group)()
            }

            else -> withContext(Dispatchers.Main) {
                ScanTypeUpdater(activity as DeepCleanerAppActivity, group, item).update()
            }
        }
    }
}
