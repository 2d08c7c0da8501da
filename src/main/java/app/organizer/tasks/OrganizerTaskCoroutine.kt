/*
 * Saves the activity's current task, clears its unsaved-changes flag, then switches to the main
 * dispatcher to build the save-success toast.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrganizerTaskCoroutine(private val activity: PhotoOrganizerTaskActivity) {

    suspend fun run() {
        // The !! throws if the activity has no task loaded.
        val task = activity.task!!
        // 保存任务
        OrganizerTaskStore.saveTask(task)
        activity.hasUnsavedChanges = false
        // 切回主线程
        withContext(Dispatchers.Main) {
            SaveSuccessToastLambda(activity)
        }
    }
}
