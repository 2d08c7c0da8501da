/*
 * Reads the task's photo list from OrganizerTaskStore and the action map from the result activity,
 * which is keyed by photo path. It then switches to the main thread to build a ResultUiUpdater.
 * Because lookup goes from each photo to the map, an action stored under a path missing from the
 * photo list is ignored. The list is sorted with compareTaskActions before the totals are taken.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.MediaAction
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.organizer.TaskAction
import app.ads.compareTaskActions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Pairs every photo of the task with its chosen action (keep by default), sums up
// counts and sizes per action and hands them to the result screen.
class BuildTaskActionsLambda(val taskActivity: PhotoOrganizerResultActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<TaskAction>()
        // Throws NullPointerException if the store holds no photo list for this task key.
        val photos = OrganizerTaskStore.photosByTask[taskActivity.task.taskKey]!!

        for (item in photos) {
            if (taskActivity.task.actions.containsKey(item.path)) {
                val action = taskActivity.task.actions[item.path]!!
                list.add(TaskAction(item, action))
            } else {
                val action = MediaAction("keep")
                list.add(TaskAction(item, action))
            }
        }

        list.sortWith(compareTaskActions)

        var deletedCount = 0
        var movedCount = 0
        var keptCount = 0
        var deletedSize = 0L
        var movedSize = 0L
        var keptSize = 0L

        for (taskAction in list) {
            // An action string other than keep, move or delete adds to none of the three totals,
            // but its photo stays in the list.
            when (taskAction.action.action) {
                "keep" -> {
                    keptCount++
                    keptSize += taskAction.photo.size
                }
                "move" -> {
                    movedCount++
                    movedSize += taskAction.photo.size
                }
                "delete" -> {
                    deletedCount++
                    deletedSize += taskAction.photo.size
                }
            }
        }

        // ResultUiUpdater is built on the main thread. It receives a new ArrayList copy of the
        // sorted list, typed as Any, and each total in its own Ref holder.
        withContext(Dispatchers.Main) {
            ResultUiUpdater(
                taskActivity, ArrayList<Any>(list),
                Ref.IntRef().apply { element = movedCount },
                Ref.IntRef().apply { element = deletedCount },
                Ref.IntRef().apply { element = keptCount },
                Ref.LongRef().apply { element = movedSize },
                Ref.LongRef().apply { element = deletedSize },
                Ref.LongRef().apply { element = keptSize }
            )
        }
    }
}
