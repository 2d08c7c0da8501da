/*
 * Deletes the big-file screen's selected files one by one, showing a loading state and a progress
 * message for each file through the clean controller. It then reports how many files were removed
 * and their total size. Each deletion runs on the IO dispatcher, while the list and message
 * updates run back on the caller's context.
 */
package app.cleanup

import app.clean2.formatSize
import app.clean2.JunkUtils
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obsavio.CleanResult
import obsavio.ObsaVioController

suspend fun deleteFilesCoroutine(activity: BigFileActivity) {
    activity.showLoading()
    activity.cleanController.startCleaning()

    val files = activity.binding.fileGroup.getAllSelected()
    val deletedPaths = ArrayList<String>()
    var deletedSize = 0L

    for (file in files) {
        withContext(Dispatchers.IO) {
            val size = file.size
            if (FileUtils.delete(file.path)) {
                deletedPaths.add(file.path)
                // deletedSize is the sum of file.size over the files actually deleted, e.g. 3 MB
                // and 5 MB give 8 MB in the result message.
                deletedSize += size
            }
        }

        val message = String.format(
            Locale.ENGLISH,
            activity.getString(R.string.deleting_file),
            file.path
        )
        activity.cleanController.showMessage(message)
        // Each item leaves the group whether or not its delete succeeded. Failed files therefore
        // vanish from the list but are not counted in the result.
        activity.binding.fileGroup.removeItem(file)
    }

    com.bumptech.glide.try__2.d(activity, deletedPaths.toTypedArray())
    activity.dismissLoading()
    activity.binding.fileGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction()

    val resultMessage =
        String.format(
            Locale.ENGLISH,
            activity.getString(R.string.delete_file_result),
            deletedPaths.size,
            formatSize(deletedSize)
        )
    activity.cleanController.showResult(CleanResult(resultMessage))
}
