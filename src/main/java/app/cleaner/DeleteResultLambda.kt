/*
 * Deletes each selected junk object across the activity's groups and then reports the outcome.
 * Deletion runs on the IO dispatcher and hops to Main to show each file's name as it goes.
 * Afterwards it shows the count and formatted total size, refreshes the UI, invalidates the app's
 * cache entry, hands the deleted display names to try__2.d and dismisses loading.
 */
package app.cleaner

import app.clean.CleanObject
import app.clean.JunkCleaner
import app.clean2.formatSize
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obsavio.CleanResult
import java.util.Locale

class DeleteResultLambda(
    private val activity: AppCleanerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.cleanController.startCleaning()
        val deletedObjects = ArrayList<CleanObject>()
        var deletedSize = 0L
        withContext(Dispatchers.IO) {
            for (group in activity.junkItems) {
                for (item in group.items) {
                    if (item.obj.selected) {
                        JunkCleaner.deleteItem(activity.applicationContext, item.obj)
                        // The flag makes later scan updates return early, so this object is not
                        // filed into a group again.
                        item.obj.disabledForever = true
                        deletedObjects.add(item.obj)
                        withContext(Dispatchers.Main) {
                            activity.cleanController.showMessage(
                                String.format(Locale.ENGLISH, activity.getString(R.string.deleting_file), item.obj.name)
                            )
                        }
                        // The size is read after the delete call and added to the running total
                        // for the final message.
                        deletedSize += item.obj.fileInfo.totalSize
                    }
                }
                // Every group is recalculated after its items are processed, including groups
                // where nothing was selected.
                group.recalculate()
            }
        }
        activity.cleanController.showResult(
            CleanResult(
                String.format(
                    Locale.ENGLISH,
                    activity.getString(R.string.delete_file_result),
                    deletedObjects.size,
                    formatSize(deletedSize)
                )
            )
        )
        activity.refreshUi()
        // The !! throws if the app info has no package name, and then the remaining steps do not
        // run.
        JunkCleaner.invalidateAppCache(activity.appInfo.packageName!!)
        val paths = deletedObjects.map { it.getDisplayName() }
        com.bumptech.glide.try__2.d(activity, paths.toTypedArray())
        activity.dismissLoading()
    }
}
