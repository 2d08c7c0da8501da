/*
 * Notifies the main activity's adapter that one item was inserted at the stored position.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity

class InsertNotifyCoroutine(
    private val mainActivity: PhotoOrganizerMainActivity,
    private val position: Int
) {
    
    fun run() {
        mainActivity.adapter.notifyItemInserted(position)
    }
}
