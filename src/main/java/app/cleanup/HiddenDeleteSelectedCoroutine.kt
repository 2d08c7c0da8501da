/*
 * Coroutine that deletes the files selected in a HiddenPhotoActivity, posting a progress message
 * and removing each item from the grid, then refreshes the adapter and shows a result.
 * DeleteFileCoroutine3 runs on the IO dispatcher and records a path and size only when its delete
 * succeeds, so the summary counts only files that were removed.
 */
package app.cleanup

import app.clean2.formatSize
import app.clean2.JunkUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obsavio.CleanResult
import obsavio.ObsaVioController

suspend fun HiddenDeleteSelectedCoroutine(activity: HiddenPhotoActivity) {
    val controller = activity.cleanController

    controller.startCleaning()

    val selectedFiles = activity.binding.imageGroup.getAllSelected()
    val deletedPaths = ArrayList<String>()
    val freedBytes = Ref.LongRef()

    for (file in selectedFiles) {
        withContext(Dispatchers.IO) { DeleteFileCoroutine3(deletedPaths, freedBytes, file) }
        controller.showMessage(String.format(
                Locale.ENGLISH,
                activity.getString(R.string.deleting_file), file.path
            )
        )

        activity.binding.imageGroup.removeItem(file)
    }

    com.bumptech.glide.try__2.d(activity, deletedPaths.toTypedArray())
    activity.dismissLoading()
    activity.binding.imageGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction()
    // Example: 3 deleted files totalling 2048 bytes fill the template with 3 and formatSize(2048).
    val message = String.format(
        Locale.ENGLISH, activity.getString(R.string.delete_file_result),
        deletedPaths.size,
        formatSize(freedBytes.element)
    )
    controller.showResult(CleanResult(message))
}
