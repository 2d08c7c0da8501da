/*
 * Runs stopAppInserter on the main thread, since it changes the adapter and notifies RecyclerView.
 */
package app.runningapps

import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StopAppActivity.insertJob(app: RunningAppInfo) {
    withContext(Dispatchers.Main) { stopAppInserter(app) }
}
