/*
 * Calls finish() on the task activity. StartTaskLambda runs it on the main thread after saving.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import kotlinx.coroutines.CoroutineScope

class FinishTaskLambda(val taskActivity: PhotoOrganizerTaskActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        return taskActivity.finish()
    }
}
