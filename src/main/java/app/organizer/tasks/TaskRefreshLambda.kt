package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity

/**
 * Only delegates to updateContent; any thread requirement comes from that method.
 */
internal suspend fun TaskRefreshLambda(activity: PhotoOrganizerTaskActivity) {
    activity.updateContent()
    // The cleared actions drop the thumbnails' badges and the indicator count.
    activity.adapter.notifyDataSetChanged()
    activity.showCurrentPhoto()
}
