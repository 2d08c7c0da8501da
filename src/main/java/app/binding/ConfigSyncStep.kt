package app.binding

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.config.FirebaseTask
import app.file.FileOperations
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.Callable

/**
 * kind 3: exports the hidden photo [a] (its path [b]) to DCIM/ExportFilesDir for the activity [c];
 * true when a copy was written.
 * kind 5: once the installation ID task [b] and token task [c] are both done, opens the realtime
 * update stream of [a]; a failed ID or token fails the step.
 */
class ConfigSyncStep(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : Callable<Boolean>, Continuation<List<Task<*>>, Task<Any?>> {

    override fun call(): Boolean {
        val file = a as File
        val context = c as Context
        val mime = FileOperations.getMimeType(context, file)
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: ""
        // Videos go to the video collection, everything else to the image one.
        val video = mime.startsWith("video")
        return FileOperations.exportFile(
            context,
            b as String,
            ext,
            mime,
            if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            if (video) MediaStore.Video.Media.INTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI,
        ) != null
    }

    override fun then(task: Task<List<Task<*>>>): Task<Any?> {
        val firebaseTask = a as FirebaseTask
        @Suppress("UNCHECKED_CAST")
        val idTask = b as Task<String>
        @Suppress("UNCHECKED_CAST")
        val tokenTask = c as Task<String>
        if (!idTask.isSuccessful) {
            return Tasks.forException(Exception("Failed to get the installation ID", idTask.exception))
        }
        if (!tokenTask.isSuccessful) {
            return Tasks.forException(Exception("Failed to get the installation token", tokenTask.exception))
        }
        return try {
            Tasks.forResult(firebaseTask.openConnection(idTask.result, tokenTask.result))
        } catch (e: java.io.IOException) {
            Tasks.forException(e)
        }
    }
}
