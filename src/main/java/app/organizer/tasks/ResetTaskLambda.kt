package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the task's progress, saves it and refreshes the screen on the main thread.
class ResetTaskLambda(val taskActivity: PhotoOrganizerTaskActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if no task is loaded. Clearing the actions drops every per-photo choice.
        val organizerTask = taskActivity.task!!
        organizerTask.done = false
        organizerTask.actions.clear()
        OrganizerTaskStore.saveTask(organizerTask)
        // The refresh touches views, so it runs on the main thread after the save returns.
        return withContext(Dispatchers.Main) { TaskRefreshLambda(taskActivity) }
    }
}
