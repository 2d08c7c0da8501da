/*
 * Deletes each selected junk entry across the activity's groups. Each deleted object is added to
 * the caller's list and its size is summed into the shared LongRef, and DeleteResultHandler reads
 * both afterwards to build its result message.
 */
package app.cleaner

import app.clean.CleanObject
import app.clean.JunkCleaner
import coroutines.CoroutineLauncher
import app.concurrent.IoDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import kotlin.jvm.internal.Ref

class CleanGroupsRunner(
    private val activity: DeepCleanerAppActivity,
    private val groups: ArrayList<CleanObject>,
    private val totalSize: Ref.LongRef
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val deletedItems = groups
        for (group in activity.junkItems) {
            for (entry in group.items) {
                if (entry.obj.selected) {
                    JunkCleaner.deleteItem(activity.applicationContext, entry.obj)
                    entry.obj.disabledForever = true
                    deletedItems.add(entry.obj)

                    // One progress message is launched per deleted entry.
                    CoroutineLauncher.runOn(IoDispatchers.io, DeletingFileNotifier(activity, entry))

                    // For example, deleting entries of 100 and 250 bytes leaves 350 added to the
                    // total.
                    totalSize.element += entry.obj.fileInfo.totalSize
                }
            }
            // Runs for every group, even one where nothing was selected.
            group.recalculate()
        }
    }
}
