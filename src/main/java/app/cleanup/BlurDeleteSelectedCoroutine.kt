/*
 * Coroutine that deletes the photos selected in a BlurPhotoActivity one at a time, removing each
 * from the grid and posting its path, then shows a count-and-size summary through the clean
 * controller. Each delete runs on the IO dispatcher, while grid updates and messages stay on the
 * caller's context. A shared path list and byte counter collect results across the loop.
 */
package app.cleanup

import app.clean2.formatSize
import app.clean2.JunkUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obsavio.CleanResult
import obsavio.ObsaVioController

suspend fun BlurDeleteSelectedCoroutine(activity: BlurPhotoActivity) {
    activity.showLoading()
    val controller = activity.cleanController

    controller.startCleaning()

    val selectedFiles = activity.binding.imageGroup.getAllSelected()
    val deletedPaths = ArrayList<String>()
    // LongRef starts at 0 and lets every delete call add to the same running total that the
    // summary reads.
    val freedBytes = Ref.LongRef()

    for (file in selectedFiles) {
        withContext(Dispatchers.IO) { DeleteFilesSumCoroutine(file, deletedPaths, freedBytes) }
        activity.binding.imageGroup.removeItem(file)
        controller.showMessage(String.format(
                Locale.ENGLISH,
                activity.getString(R.string.deleting_file), file.path
            )
        )
    }

    com.bumptech.glide.try__2.d(activity, deletedPaths.toTypedArray())
    activity.dismissLoading()
    activity.binding.imageGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction()

    val message = String.format(
        Locale.ENGLISH, activity.getString(R.string.delete_file_result),
        deletedPaths.size,
        formatSize(freedBytes.element)
    )
    controller.showResult(CleanResult(message))
}
