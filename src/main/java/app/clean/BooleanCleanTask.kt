package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher before calling HiddenAppsManager.switchApps, whatever context the caller
 * runs in.
 */
suspend fun ObsaVioActivity.BooleanCleanTask(value: Boolean) {
    withContext(Dispatchers.Main) {
        HiddenAppsManager.switchApps(this@BooleanCleanTask)
    }
}
