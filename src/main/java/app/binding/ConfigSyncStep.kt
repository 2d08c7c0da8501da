package app.binding

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.config.FirebaseTask
import app.dispatch.Dispatcher
import app.file.FileOperations
import app.metrics.MetricsBuilder
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.Callable

/**
 * kind 2: reads the rows of log_event_dropped (log source, reason, count) into [second], the
 * dropped counts by log source, and builds the dropped-events report from [third], the metrics
 * builder. [first] is the event store the rows come from.
 * kind 3: exports the hidden photo or video [first] (its path [second]) to DCIM/ExportFilesDir for
 * the activity [third], named with the type found in its content; true when a copy was written.
 * kind 5: once the installation ID task [second] and token task [third] are both done, opens the
 * realtime update stream of [first]; a failed ID or token fails the step.
 */
class ConfigSyncStep(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    Dispatcher, Callable<Boolean>, Continuation<List<Task<*>>, Task<Any?>> {

    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        @Suppress("UNCHECKED_CAST")
        val droppedCounts = second as MutableMap<Any?, Any?>
        val metricsBuilder = third as MetricsBuilder
        while (cursor.moveToNext()) {
            @Suppress("UNCHECKED_CAST")
            val dropped = droppedCounts.getOrPut(cursor.getString(0)) { ArrayList<Any?>() } as MutableList<Any?>
            dropped.add(Pair(cursor.getInt(1), cursor.getLong(2)))
        }
        for ((logSource, dropped) in droppedCounts) {
            metricsBuilder.logSources.add(Pair(logSource, dropped))
        }
        return metricsBuilder.build()
    }

    override fun call(): Boolean {
        val file = first as File
        val context = third as Context
        // The type that the scan found in the file's content (the listed row's "ext"); the name's
        // own type only for a file that is no longer listed.
        val group = if (context is HiddenPhotoActivity) context.binding.imageGroup else (context as HiddenVideoActivity).binding.imageGroup
        val found = group.allItems.firstOrNull { it.path == second }?.extras?.get("ext") as String?
        val mime = found?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) } ?: FileOperations.getMimeType(context, file)
        val ext = found ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: ""
        // Videos go to the video collection, everything else to the image one.
        val video = mime.startsWith("video")
        return FileOperations.exportFile(
            context,
            second as String,
            ext,
            mime,
            if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            if (video) MediaStore.Video.Media.INTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI,
        ) != null
    }

    override fun then(task: Task<List<Task<*>>>): Task<Any?> {
        val firebaseTask = first as FirebaseTask
        @Suppress("UNCHECKED_CAST")
        val idTask = second as Task<String>
        @Suppress("UNCHECKED_CAST")
        val tokenTask = third as Task<String>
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
