/*
 * Turns a position reported by a scan callback into an adapter notification on the main
 * dispatcher. For example, mode 1 with position 3 rebinds row 3.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Mode 0 reports an inserted item, any other mode a changed one
internal suspend fun MainLoadDispatcher(mode: Int, activity: PhotoOrganizerMainActivity, position: Int) {
    when (mode) {
        0 -> {
            withContext(Dispatchers.Main) { InsertNotifyCoroutine(activity, position).run() }
        }
        else -> {
            withContext(Dispatchers.Main) { ItemChangedNotifier(position, activity) }
        }
    }
}
