/*
 * Scans the device media store into shared lists of photos, their parent folders and month tasks,
 * and stores each task as JSON in the AnalyticsTracker mmkv store. scanPhotos resets all four
 * collections and reads media paths one by one. Each existing media file is added to photos, to
 * its folder, and to the task for its modification year and month, and the callbacks report every
 * addition. A stored task for that month is reused; otherwise a new one starts from
 * OrganizerTask(year, month, 0). After a completed scan, removeStaleTasks deletes stored tasks
 * whose month no longer has a photo.
 */
package app.organizer.tasks

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.junk.AnalyticsTracker
import app.junk.TaskSavedEvent
import helper.TextColorHelper
import com.blankj.utilcode.util.GsonUtils
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Tasks and media store for the organizer feature.
 */
object OrganizerTaskStore {

    /**
     * Folders found by the last scan, one per parent directory, matched by sortKey.
     */
    val folders = ArrayList<SortedName>()
    val photos = ArrayList<PhotoFile>()

    /**
     * Month tasks are kept ordered newest first; photosByTask maps each task's taskKey to the
     * photos filed under it.
     */
    val tasks = ArrayList<OrganizerTask>()
    val photosByTask = HashMap<String, ArrayList<PhotoFile>>()

    /**
     * Scan device media and (re)calculate tasks grouped by year/month.
     */
    suspend fun scanPhotos(
        context: Context,
        onPhoto: (suspend (PhotoFile) -> Unit)?,
        onFolder: (suspend (SortedName) -> Unit)?,
        onTaskInserted: suspend (OrganizerTask, Int) -> Unit,
        onTaskChanged: suspend (OrganizerTask, Int) -> Unit,
    ) {
        // All four collections are emptied first, so a null cursor or an early failure leaves them
        // empty or only partly filled.
        folders.clear()
        photos.clear()
        tasks.clear()
        photosByTask.clear()
        try {
            // Only the DATA column is read below. A null cursor returns before removeStaleTasks
            // runs.
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                ), null, null, null
            ) ?: return
            try {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(columnIndex)
                    val file = File(path)
                    if (file.exists() && isMediaFile(file)) {
                        val photo = PhotoFile(file.name, path)
                        photos.add(photo)
                        onPhoto?.invoke(photo)
                        val parentPath = file.parent
                        // Linear search over folders. The first photo seen in a directory creates
                        // that directory's entry, and that photo's own path is stored in
                        // folder.path.
                        var folder = folders.find { it.sortKey == parentPath }
                        if (folder == null) {
                            folder = SortedName()
                            folder.title = file.parentFile.name
                            folder.path = path
                            folder.sortKey = parentPath
                            folders.add(folder)
                            onFolder?.invoke(folder)
                        }

                        // Calendar uses the default time zone, and Calendar.MONTH is zero-based,
                        // so a file modified in March gives month 2.
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = file.lastModified()
                        val year = cal.get(Calendar.YEAR)
                        val month = cal.get(Calendar.MONTH)

                        val existing = tasks.indexOfFirst { it.year == year && it.month == month }
                        if (existing < 0) {
                            val task = loadTask(year, month)
                                ?: OrganizerTask(year, month, 0)
                            // Finds the first task older than the new one so the list stays newest
                            // first. With [2024/5, 2023/11] and a new 2024/2, index 1 is chosen,
                            // giving [2024/5, 2024/2, 2023/11]. If no task is older, the new one
                            // is appended.
                            var insertIndex = tasks.size
                            for (i in 0 until tasks.size) {
                                if (tasks[i].year < task.year || (tasks[i].year == task.year && tasks[i].month < task.month)) {
                                    insertIndex = i
                                    break
                                }
                            }
                            // The photo is filed before the task is inserted, so the insert
                            // callback sees a task that already holds one photo.
                            addPhotoToTask(task, photo)
                            tasks.add(insertIndex, task)
                            onTaskInserted.invoke(task, insertIndex)
                        } else {
                            val task = tasks[existing]
                            addPhotoToTask(task, photo)
                            onTaskChanged.invoke(task, existing)
                        }
                    }
                }
            } finally {
                cursor.close()
            }

            // Runs only when the scan completes. An exception skips it, so stored tasks are not
            // deleted after a failed scan.
            removeStaleTasks()
        } catch (e: Throwable) {
            // a failed scan keeps whatever was collected so far
        }
    }

    /**
     * Rejects non-files, names starting with a dot and zero-length files. It then maps the
     * lowercased text after the last dot to a MIME type, so "IMG.JPG" gives "jpg", and only image
     * or video types pass.
     */
    fun isMediaFile(file: File): Boolean {
        if (!file.isFile) return false
        val name = file.name
        if (name.startsWith(".") || file.length() == 0L) return false
        val extension = name.substringAfterLast(".", "")
        val mime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: return false
        return mime.startsWith("image") || mime.startsWith("video")
    }

    /**
     * Returns null when the mmkv store is unavailable, when the key "otask_<year>_<month>" is
     * absent, or when the stored JSON fails to parse.
     */
    fun loadTask(year: Int, month: Int): OrganizerTask? {
        val mmkv = AnalyticsTracker.mmkv ?: return null
        val key = "otask_${year}_${month}"
        if (!mmkv.contains(key)) return null
        return runCatching {
            val type = object : TypeToken<OrganizerTask>() {}.type
            GsonUtils.fromJson<OrganizerTask>(AnalyticsTracker.getString(key, ""), type)
        }.getOrNull()
    }

    fun saveTask(task: OrganizerTask) {
        val mmkv = AnalyticsTracker.mmkv ?: return
        // Passes the same "otask_" prefix and "_" separator that loadTask and removeStaleTasks
        // use. TaskSavedEvent is posted only after the value is encoded.
        val key = TextColorHelper.taskKey(task.year, task.month, "otask_", "_")
        val value = GsonUtils.toJson(task)
        mmkv.encode(key, value)
        EventBus.getDefault().post(TaskSavedEvent(task))
    }

    fun addPhotoToTask(task: OrganizerTask, photo: PhotoFile) {
        // Creates the task's list when its first photo arrives.
        photosByTask.getOrPut(task.taskKey) { ArrayList() }.add(photo)
    }

    /**
     * Deletes each stored "otask_" entry whose year and month match no task in the current list,
     * removing it from both the memory cache and mmkv.
     */
    fun removeStaleTasks() {
        val mmkv = AnalyticsTracker.mmkv ?: return
        val taskKeys = mmkv.allKeys() ?: return
        for (taskKey in taskKeys) {
            if (taskKey.startsWith("otask_")) {
                // Drops the six-character prefix and parses the rest, so "otask_2024_2" gives year
                // 2024 and month 2. A non-numeric part throws NumberFormatException, which the
                // catch in scanPhotos absorbs.
                val parts = taskKey.substring(6).split("_").map { it.toInt() }
                val year = parts[0]
                val month = parts[1]
                if (tasks.find { it.year == year && it.month == month } == null) {
                    // task not exists.
                    AnalyticsTracker.memoryCache.remove(taskKey)
                    mmkv.remove(taskKey)
                }
            }
        }
    }
}
