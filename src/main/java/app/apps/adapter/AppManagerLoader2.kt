package app.apps.adapter

import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity

/**
 * Passes the same activity to both the completion callback and the per-item callback.
 */
class AppManagerLoader2(private val activity: AppManagerActivity) {

    suspend fun run() {
        AppIconEncoder.fetchAndStore(
            context = activity,
            onAppFetchCompleted = AppQueryCoroutine(activity),
            onItemFetched = AppManagerLoader(activity),
        )
    }
}
