/*
 * Moves onto the main dispatcher before writing the count text, so the view is updated on the main
 * thread.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CountUpdateLauncher(activity: PhotoOrganizerMainActivity) {
    withContext(Dispatchers.Main) { CountTextUpdater(activity) }
}
