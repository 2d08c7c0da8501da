/*
 * Switches to the main thread before stopAppUiUpdater touches views, so callers may run on any
 * dispatcher.
 */
package app.runningapps

import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StopAppActivity.stopAppCountUpdater(runningCount: Int, cachedCount: Int) {
    withContext(Dispatchers.Main) { stopAppUiUpdater(runningCount, cachedCount) }
}
