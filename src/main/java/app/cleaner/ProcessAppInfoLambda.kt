package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Continues with [appInfo] on the main thread.
 */
private suspend fun processAppInfo(activity: DeepCleanerActivity, appInfo: DeepCleanerAppInfo) {
    // Switches to the main thread and returns once that block finishes.
    withContext(Dispatchers.Main) {
    }
}
