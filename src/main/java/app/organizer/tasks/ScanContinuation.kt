package app.organizer.tasks

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Applies the finished task's actions: photos marked "delete" are removed, photos marked "move"
 * go into the album folder held in the action's param, kept photos stay. Then the done dialog
 * shows.
 */
internal suspend fun ScanContinuation(activity: PhotoOrganizerResultActivity) {
    val task = activity.task
    withContext(Dispatchers.IO) {
        for ((path, action) in task.actions) {
            when (action.action) {
                "delete" -> deletePhoto(activity, path)
                "move" -> movePhoto(activity, path, action.param ?: continue)
            }
        }
    }
    OrganizeDoneDialog(activity).show()
}

private fun deletePhoto(context: Context, path: String) {
    if (File(path).delete()) {
        context.contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.DATA + "=?", arrayOf(path)
        )
    }
}

private fun movePhoto(context: Context, path: String, folder: String) {
    val file = File(path)
    val target = File(folder, file.name)
    // A photo already in that album stays where it is.
    if (target.path == file.path || target.exists()) return
    if (file.renameTo(target)) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATA, target.path)
        context.contentResolver.update(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
            MediaStore.Images.Media.DATA + "=?", arrayOf(path)
        )
    }
}
