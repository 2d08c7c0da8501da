package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Continues on the main thread once [refreshed] arrives.
 */
private suspend fun refreshApps(activity: AppCleanerActivity, refreshed: Boolean) {
    // Switches to the main thread and returns once that block finishes.
    withContext(Dispatchers.Main) {
    }
}
