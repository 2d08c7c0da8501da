/*
 * Runs one media scan on a background thread, chosen by kind: a blur check of MediaStore images
 * (0), EXIF reading (1), a recursive walk of external storage (2), image dimensions (3), video
 * dimensions filtered by MIME type (4), or delegation to MediaScanner.scanSimilarPhotos (any other
 * value). Each branch casts the shared state, activity, callback and onDone to the types its
 * caller passed, so a mismatched kind throws ClassCastException when run. Found items are reported
 * row by row through the callback with a map of extra values. At the end the state's running or
 * async flag is cleared, onDone is called, then the thread or worker reference is cleared.
 */
package app.cleanup

import android.os.Environment
import android.provider.MediaStore
import app.async.OnceDispatcher
import app.async.VideoOnceDispatcher
import app.clean2.mimeTypeSelection
import app.file.FileOperations
import app.callback.ActivityCallback
import app.callback.MediaCallback
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.opencv.OpenCVMgr
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import androidx.exifinterface.media.ExifInterface

/**
 * state is typed Any because its class depends on kind: MediaScanner for 0, 1, 2 and the default
 * branch, OnceDispatcher for 3 and VideoOnceDispatcher for 4.
 */
class MediaScanTask(
    private val state: Any,
    private val activity: CallbackAdBaseActivity,
    private val callback: MediaCallback,
    private val onDone: () -> Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val scanner = state as MediaScanner
                val activity = activity as BlurPhotoActivity
                val callback = callback as ActivityCallback2
                val onDone = onDone
                // Cursor columns follow this array's order, so below index 0 is DATA, 2 is SIZE
                // and 3 is DATE_ADDED.
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA, // File path
                    MediaStore.Images.Media.MIME_TYPE, // File type
                    MediaStore.Images.Media.SIZE, // File size
                    MediaStore.Images.Media.DATE_ADDED, // Date added
                    MediaStore.Images.Media.DATE_MODIFIED, // Date modified
                    MediaStore.Images.Media.DISPLAY_NAME, // File name
                    MediaStore.Images.Media._ID
                )
                val selection = null // No selection filter
                val selectionArgs = null // No selection arguments
                val sortOrder = null
                // A failed query is treated like an empty result: no rows are reported, but
                // running is still cleared and onDone still runs.
                val cr = try {
                    activity.contentResolver
                        .query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )
                } catch (th: Throwable) {
                    null
                }

                if (cr != null) {
                    // Cancellation is checked before each row, so a stop takes effect once the
                    // current image has been processed.
                    while (cr.moveToNext() && !scanner.cancelled) {
                        try {
                            val path = cr.getString(0)
                            // Rows whose DATA path no longer exists on disk are skipped without a
                            // callback.
                            if (FileUtils.isFileExists(path).not()) {
                                continue
                            }
                            val len = cr.getLong(2)
                            // DATE_ADDED is in seconds; multiplying gives milliseconds, so 5
                            // becomes 5000.
                            val date = cr.getLong(3)*1000
                            val name = cr.getString(cr.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                            val id = cr.getLong(cr.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                            // An image that cannot be decoded yields null, and the row is skipped.
                            val bmp = FileOperations.decodeSampledBitmap(path)?:continue
                            val isBlur = OpenCVMgr.isBlurry(bmp)
                            // Recycled right after the blur check to release its pixel memory
                            // before the next row is decoded.
                            bmp.recycle()
                            // The isBlurry result goes under the key score, and the row's
                            // MediaStore _ID is passed last.
                            callback(name, path,len, date, mutableMapOf<String, Any>("score" to isBlur), id)
                        } catch (_:Throwable) {}
                    }
                    cr.close()
                }
                // running is cleared before onDone so isRunning reads false inside it, and a stop
                // arriving now calls its onDone directly, since the helper-thread path needs
                // running true; thread is cleared only afterwards.
                scanner.running = false
                onDone()
                scanner.thread = null
            }
            1 -> {
                val scanner = state as MediaScanner
                val activity = activity as PhotoExifActivity
                val callback = callback as ActivityCallback2
                val onDone = onDone
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA, // File path
                    MediaStore.Images.Media.MIME_TYPE, // File type
                    MediaStore.Images.Media.SIZE, // File size
                    MediaStore.Images.Media.DATE_ADDED, // Date added
                    MediaStore.Images.Media.DATE_MODIFIED, // Date modified
                    MediaStore.Images.Media.DISPLAY_NAME, // File name
                    MediaStore.Images.Media._ID
                )
                val selection = null // No selection filter
                val selectionArgs = null // No selection arguments
                val sortOrder = null
                val cursor = try {
                    activity.contentResolver
                        .query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )
                } catch (e: Throwable) {
                    null
                }

                if (cursor != null) {
                    while (cursor.moveToNext() && !scanner.cancelled) {
                        // Reading the path is guarded on its own, so a row whose path cannot be
                        // read is skipped before any file check.
                        val path = try {
                            cursor.getString(0)
                        } catch (th: Throwable) {
                            continue
                        }

                        try {
                            if (FileUtils.isFileExists(path).not()) {
                                continue
                            }
                            val mime = cursor.getString(1)
                            val len = cursor.getLong(2)
                            // Seconds to milliseconds, as in kind 0.
                            val date = cursor.getLong(3) * 1000
                            val date2 = cursor.getLong(4)
                            var name: String? = null
                            try {
                                name = cursor.getString(5)
                                // Constructing ExifInterface reads the file's metadata; if it
                                // throws, the row is skipped and nothing is reported.
                                val exif = ExifInterface(path)
                                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                                // The ExifInterface object itself is passed under exif, so the
                                // callback reads whichever tags it needs.
                                callback(
                                    name, path, len, date,
                                    mutableMapOf<String, Any>("exif" to exif),
                                    id,
                                )
                            } catch (th: Throwable) {
                                continue
                            }
                        } catch (th: Throwable) {
                            continue
                        }
                    }
                    cursor.close()
                }
                scanner.running = false
                onDone()
                scanner.thread = null
            }

            2 -> {
                val scanner = state as MediaScanner
                val activity = activity as BigFileActivity
                val callback = callback as ActivityCallback
                val onDone = onDone
                try {
                    // Each top-level entry is walked by MediaScanner.scanDirectory, which reports
                    // every regular file. The walk runs only when storage is MEDIA_MOUNTED and
                    // listFiles returned an array, and cancelled is checked between entries and
                    // inside the recursion.
                    val root = Environment.getExternalStorageDirectory()
                    val files = root.listFiles()
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && files != null) {
                        for (file in files) {
                            if (scanner.cancelled) break
                            scanner.scanDirectory(activity, file, callback)
                        }
                    }
                } catch (th: Throwable) {
                } finally {
                    // finally ensures the flags are reset and onDone runs even when the walk
                    // throws.
                    scanner.running = false
                    onDone()
                    scanner.thread = null
                }
            }

            3 -> {
                val scanner = state as OnceDispatcher
                val activity = activity as CompressPhotoMainActivity
                val callback = callback as ActivityCallback2
                val onDone = onDone
                // Failures are caught around the whole query rather than per row: one bad row ends
                // the scan, but finally still resets async, calls onDone and clears worker.
                try {
                    // WIDTH and HEIGHT sit at indexes 3 and 4, which moves DATE_ADDED to 5 and
                    // DISPLAY_NAME to 7.
                    val projection = arrayOf(
                        MediaStore.Images.Media.DATA, // File path
                        MediaStore.Images.Media.MIME_TYPE, // File type
                        MediaStore.Images.Media.SIZE, // File size
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.DATE_ADDED, // Date added
                        MediaStore.Images.Media.DATE_MODIFIED, // Date modified
                        MediaStore.Images.Media.DISPLAY_NAME, // File name
                        MediaStore.Images.Media._ID
                    )
                    val selection = null // No selection filter
                    val selectionArgs = null // No selection arguments
                    val sortOrder = null
                    val cr = activity.contentResolver
                        .query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )
                    if (cr != null) {
                        try {
                            // Unlike kinds 0 to 2, the loop stops on the dispatcher's started flag
                            // rather than on cancelled.
                            while (cr.moveToNext() && !scanner.started) {
                                val path = cr.getString(0)
                                if (FileUtils.isFileExists(path).not()) {
                                    continue
                                }
                                val len = cr.getLong(2)
                                val width = cr.getInt(3)
                                val height = cr.getInt(4)
                                val date = cr.getLong(5) * 1000
                                val name = cr.getString(7)?:""
                                val id = cr.getLong(cr.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                                // Dimensions come from MediaStore instead of decoding the file, so
                                // no bitmap is loaded in this scan.
                                callback(name, path, len, date, mutableMapOf<String, Any>("width" to width, "height" to height), id)
                            }
                        } finally {
                            // Closes the cursor even if a row throws, before the outer catch and
                            // finally run.
                            cr.close()
                        }
                    }

                } catch (_: Throwable) {
                } finally {
                    scanner.async = false
                    onDone()
                    scanner.worker = null
                }
            }

            4 -> {
                val scanner = state as VideoOnceDispatcher
                val activity = activity as OptimizeVideoActivity
                val callback = callback as ActivityCallback
                val onDone = onDone
                try {
                    // No _ID column is queried, so the five-argument callback is used and no id is
                    // reported; the column indexes match kind 3.
                    val projection =
                        arrayOf(
                            MediaStore.Video.Media.DATA, // File path
                            MediaStore.Video.Media.MIME_TYPE, // File type
                            MediaStore.Video.Media.SIZE, // File size
                            MediaStore.Video.Media.WIDTH,
                            MediaStore.Video.Media.HEIGHT,
                            MediaStore.Video.Media.DATE_ADDED, // Date added
                            MediaStore.Video.Media.DATE_MODIFIED, // Date modified
                            MediaStore.Video.Media.DISPLAY_NAME, // File name
                        )
                    // Selection is built from the mime types passed as its arguments
                    val selection = scanner.videoMimeTypes.mimeTypeSelection()
                    val selectionArgs = scanner.videoMimeTypes

                    // Rows arrive with the most recently modified first, so the callback sees the
                    // newest videos earliest.
                    val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
                    val cr = activity.contentResolver
                        .query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )
                    if (cr != null) {
                        try {
                            while (cr.moveToNext() && !scanner.started) {
                                val path = cr.getString(0)
                                if (FileUtils.isFileExists(path).not()) {
                                    continue
                                }
                                val len = cr.getLong(2)
                                val width = cr.getInt(3)
                                val height = cr.getInt(4)
                                val date = cr.getLong(5) * 1000
                                // Unlike kind 3, a null display name is passed through unchanged.
                                val name = cr.getString(7)
                                callback(name, path, len, date, mutableMapOf<String, Any>("width" to width, "height" to height))
                            }
                        } finally {
                            cr.close()
                        }
                    }

                } catch (_: Throwable) {
                } finally {
                    scanner.async = false
                    onDone()
                    scanner.worker = null
                }
            }

            else -> {
                val scanner = state as MediaScanner
                val activity = activity as SimilarPhotoActivity
                val callback = callback as ActivityCallback2
                // onDone must be a SimilarPhotoAction here; scanSimilarPhotos clears running,
                // calls it and clears thread itself, so this branch does no cleanup of its own.
                val onDone = onDone as SimilarPhotoAction
                try {
                    scanner.scanSimilarPhotos(
                        activity,
                        callback, onDone
                    )
                } catch (th: Throwable) {
                }
            }
        }
    }
}
