package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts [appInfo] into the list on the main thread.
 */
internal suspend fun processAppInfo(activity: DeepCleanerActivity, appInfo: DeepCleanerAppInfo) {
    // Switches to the main thread and returns once that block finishes.
    withContext(Dispatchers.Main) {
        InsertAppJunkLambda(activity, appInfo)()
    }
}
