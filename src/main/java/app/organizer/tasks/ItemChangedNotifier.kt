/*
 * Tells the main screen's adapter to rebind the row at the given position.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity

internal suspend fun ItemChangedNotifier(position: Int, activity: PhotoOrganizerMainActivity) {
    activity.adapter.notifyItemChanged(position)
}
