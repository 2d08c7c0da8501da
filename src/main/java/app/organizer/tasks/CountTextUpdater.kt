/*
 * Shows the number of photos in OrganizerTaskStore as the main screen's count text.
 */
package app.organizer.tasks

import android.widget.TextView
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity

internal suspend fun CountTextUpdater(activity: PhotoOrganizerMainActivity) {
    (activity.binding.countText as TextView).text = OrganizerTaskStore.photos.size.toString()
}
