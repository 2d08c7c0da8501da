/*
 * Records a delete or keep action for the currently selected photo of the task, then redraws that
 * cell and moves on to the next photo.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.MediaAction
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity

class ActionRunnable(val activity: PhotoOrganizerTaskActivity, val isDelete: Boolean) : Runnable {

    override fun run() {
        val photo = OrganizerTaskStore.photosByTask[activity.task!!.taskKey]!![activity.adapter.selectedPosition]
        if (isDelete) {
            activity.task!!.actions[photo.path] = MediaAction("delete")
        } else {
            activity.task!!.actions[photo.path] = MediaAction("keep")
        }
        activity.hasUnsavedChanges = true
        activity.adapter.notifyItemChanged(activity.adapter.selectedPosition)
        // On the last photo, setSelectedPosition rejects the out-of-range index, so the selection
        // stays where it is.
        activity.adapter.setSelectedPosition(activity.adapter.selectedPosition + 1)
        activity.showCurrentPhoto()
    }
}
