/*
 * Deletes the photos selected in imageGroup while the clean controller shows progress. It then
 * reports the number of entries in deletedFiles and the formatted size in totalSize. Both
 * accumulators are passed to DeleteFilesCoroutine2 for each path, and the adapter is refreshed
 * once at the end rather than per item.
 */
package app.cleanup

import app.clean2.formatSize
import app.clean2.JunkUtils
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obsavio.CleanResult
import obsavio.ObsaVioController
import java.util.Locale

internal suspend fun deleteSelectedFiles(activity: ScreenshotPhotoActivity) {
    activity.showLoading()
    val cleanController = activity.cleanController
    cleanController.startCleaning()
    val selectedPaths = activity.binding.imageGroup.getAllSelected()
    val deletedFiles = ArrayList<String>()
    val totalSize = Ref.LongRef()
    // Paths are handled one at a time: each work step runs on the IO dispatcher, then the message
    // and the row removal run back on the caller's context.
    selectedPaths.forEach { selectedPath ->
        withContext(Dispatchers.IO) { DeleteFilesCoroutine2(selectedPath, deletedFiles, totalSize) }
        cleanController.showMessage(String.format(Locale.ENGLISH, activity.getString(R.string.deleting_file), selectedPath.path))
        activity.binding.imageGroup.removeItem(selectedPath)
    }
    try__2.d(activity, deletedFiles.toTypedArray())
    activity.dismissLoading()
    activity.binding.imageGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction()
    cleanController.showResult(CleanResult(String.format(Locale.ENGLISH, activity.getString(R.string.delete_file_result), deletedFiles.size, formatSize(totalSize.element))))
}
