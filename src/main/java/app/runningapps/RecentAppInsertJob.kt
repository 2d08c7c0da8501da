/*
 * Moves each found recent app onto the main thread, so recentAppInserter can change the adapter
 * safely.
 */
package app.runningapps

import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentAppsActivity.insertJob(app: RecentAppInfo) {
    withContext(Dispatchers.Main) { recentAppInserter(app) }
}
