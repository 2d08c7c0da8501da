package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskSaveCoroutine(
    private val taskActivity: PhotoOrganizerTaskActivity
) {
    
    suspend fun run() {
        // Saves on the caller's dispatcher and clears hasUnsavedChanges before the result screen opens on
        // main.
        OrganizerTaskStore.saveTask(taskActivity.task!!)
        taskActivity.hasUnsavedChanges = false
        
        withContext(Dispatchers.Main) {
            ResultLaunchCoroutine(
                taskActivity
            ).run()
        }
    }
}
