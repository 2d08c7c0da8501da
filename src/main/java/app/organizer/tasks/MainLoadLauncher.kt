/*
 * Loads the main screen by scanning photos through OrganizerTaskStore. The scan's callbacks drive
 * the count text, MainLoadCoroutine, and the adapter's insert or change notifications.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainLoadLauncher(activity: PhotoOrganizerMainActivity) {
    val ctx = activity.applicationContext

    OrganizerTaskStore.scanPhotos(
        ctx,
        { CountUpdateLauncher(activity) },
        { MainLoadCoroutine(activity).run() },
        { _, position -> MainLoadDispatcher(0, activity, position) },
        { _, position -> MainLoadDispatcher(1, activity, position) }
    )

    // This is reached only after scanPhotos returns, so loading stays visible until the scan
    // finishes.
    withContext(Dispatchers.Main) { ListResetLambda(activity) }
}
