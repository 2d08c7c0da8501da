package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the task, marks it as saved and closes the screen on the main thread.
class StartTaskLambda(val taskActivity: PhotoOrganizerTaskActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val organizerTask = taskActivity.task!!
        OrganizerTaskStore.saveTask(organizerTask)
        // The flag is cleared only after the save returns, so a save that throws leaves it set.
        taskActivity.hasUnsavedChanges = false
        // Closing the screen must run on the main thread.
        return withContext(Dispatchers.Main, FinishTaskLambda(taskActivity = taskActivity))
    }
}
