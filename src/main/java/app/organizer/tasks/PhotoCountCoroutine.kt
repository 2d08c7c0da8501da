/*
 * Writes the folder count from OrganizerTaskStore into the activity's count view, so run must be
 * called on the main thread.
 */
package app.organizer.tasks

import android.widget.TextView

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity

class PhotoCountCoroutine(private val activity: PhotoOrganizerMainActivity)  {
    fun run() {
        (activity.binding.tvCount as TextView).setText(OrganizerTaskStore.folders.size.toString())
    }
}
