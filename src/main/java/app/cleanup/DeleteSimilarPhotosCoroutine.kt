/*
 * Deletes the photos selected in the similar-photo screen one at a time, showing progress through
 * the activity's clean controller, then reports how many were deleted and how much space was
 * freed. Only the file delete runs on the IO dispatcher. The progress message and the removal of
 * the item from the group view run back on the context that called run.
 */
package app.cleanup

import app.clean2.JunkUtils
import app.clean2.formatSize
import app.clean2.logError
import obsavio.CleanResult
import obsavio.ObsaVioController
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class DeleteSimilarPhotosCoroutine(private val activity: SimilarPhotoActivity) {

  suspend fun run() {
    activity.showLoading()
    val cleanController = activity.cleanController
    cleanController.startCleaning()
    val listDeletedFiles = arrayListOf<String>()
    var size: Long = 0
    try {
      for (item in activity.binding.similarGroup.getAllSelected()) {
        withContext(Dispatchers.IO) {
          // Deletes the photo and records its path and size
          if (File(item.path).delete()) {
            // Only files that were really removed are counted. If a delete fails, its item is left
            // out of both the list and the size, yet it is still removed from the view below.
            listDeletedFiles.add(item.path)
            size += item.size
          }
        }
        var placeholder = String.format(
          Locale.ENGLISH,
          activity.getString(R.string.deleting_file),
          item.path
        )
        cleanController.showMessage(placeholder)
        activity.binding.similarGroup.removeItem(item)
      }

      // Only the paths that were actually deleted are passed here. A throw here or in the loop is
      // logged, and the cleanup and result below still run.
      try__2.d(activity, listDeletedFiles.toTypedArray())
    } catch (e: Throwable) {
      logError(e)
    }
    activity.dismissLoading()
    activity.binding.similarGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction()
    // Example: deleting two photos of 1.5 MB each gives a result built from a count of 2 and
    // formatSize(3145728).
    cleanController.showResult(CleanResult(
        String.format(
          Locale.ENGLISH,
          activity.getString(R.string.delete_file_result),
          listDeletedFiles.size,
          formatSize(size)
        )
      )
    )
  }
}
