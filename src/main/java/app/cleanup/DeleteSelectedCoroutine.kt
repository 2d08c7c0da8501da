/*
 * Deletes each selected item's file on the IO dispatcher and then removes the item from the image
 * group on the caller's own context. When the loop ends, every deleted path is passed to try__2.d
 * together with the activity.
 */
package app.cleanup

import com.bumptech.glide.try__2
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity
import app.adapter3.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteSelected(activity: OldScreenshotPhotoActivity): Unit {
    val deleted: MutableList<String?> = ArrayList()
    for (item: FileItem in activity.binding.imageGroup.getAllSelected()) {
        // Only the deletion leaves the caller's dispatcher. The view update stays outside
        // withContext, one item at a time.
        withContext(Dispatchers.IO) {
            deleteFile(item, deleted)
        }
        activity.binding.imageGroup.removeItem(item)
    }
    try__2.d(activity, deleted.toTypedArray<String?>())
}
