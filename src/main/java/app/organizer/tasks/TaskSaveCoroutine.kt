package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskSaveCoroutine(
    private val taskActivity: PhotoOrganizerTaskActivity
) {
    
    suspend fun run() {
        // Saves on the caller's dispatcher and clears usenet before the result screen opens on
        // main.
        OrganizerStore.saveTask(taskActivity.task!!)
        taskActivity.usenet = false
        
        withContext(Dispatchers.Main) {
            ResultLaunchCoroutine(
                taskActivity
            ).run()
        }
    }
}
