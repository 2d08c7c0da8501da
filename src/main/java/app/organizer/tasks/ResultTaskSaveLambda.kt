/*
 * Marks the result screen's task done and saves it. When the store holds photos for its taskKey,
 * the moved, deleted and kept counts are first rebuilt from the task's recorded actions.
 * Afterwards ScanContinuation runs on the main dispatcher.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ResultTaskSaveLambda(activity: PhotoOrganizerResultActivity) {
    val ctx = activity.applicationContext
    val task = activity.task

    val photos = OrganizerTaskStore.photosByTask[task.taskKey]
    if (photos == null) {
        task.done = true
        OrganizerTaskStore.saveTask(task)
    } else {
        val total = photos.size
        // Recount the results from the recorded actions
        task.moved = 0
        task.deleted = 0
        task.kept = 0

        task.actions.forEach { _, action ->
            if (action.action == "move") {
                task.moved++
            } else if (action.action == "delete") {
                task.deleted++
            }
        }

        // Any photo not counted as moved or deleted counts as kept, including photos with other
        // actions. For example, 10 photos with 3 moves and 2 deletes gives kept 5.
        task.kept = total - task.deleted - task.moved
        task.done = true
        OrganizerTaskStore.saveTask(task)
    }
    withContext(Dispatchers.Main) { ScanContinuation(activity) }
}
