/*
 * Tracks one background media scan and its cancellation for a cleanup screen. start and startScan
 * spawn a thread running MediaScanTask or DispatchTask, scanSimilarPhotos and scanDirectory do the
 * per-item work on that thread, and stop requests cancellation. running, cancelled and thread are
 * volatile and shared between the calling side and the worker. start and stop change them under
 * the instance lock, and the scan clears running and thread when it ends. Nothing in this class
 * resets cancelled.
 */
package app.cleanup

import android.provider.MediaStore
import app.callback.ActivityCallback
import app.callback.MediaCallback
import app.file.FileOperations
import app.firebase.DispatchTask
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.opencv.OpenCVMgr
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import java.io.File

/**
 * type picks the task that start launches; isRunning and stop branch on it, and the no-argument
 * constructor uses 0.
 */
class MediaScanner(
    val type: Int
) {
    /**
     * Set true by start and startScan under the lock; the scans in MediaScanTask and
     * scanSimilarPhotos clear it, without the lock, just before calling onDone.
     */
    @Volatile
    var running = false
    /**
     * Set once by stop and polled by the scan loops between rows and directory entries.
     */
    @Volatile
    var cancelled = false
    /**
     * Non-null while a scan thread is attached; stop checks it with running to decide between
     * handing onDone to a new DispatchTask thread and calling it at once.
     */
    @Volatile
    var thread: Thread? = null

    constructor() : this(0)

    /**
     * Starts the scan on a new thread: type 4 hashes MediaStore images for the similar-photos
     * screen, any other type lists the Screenshots folders. onDone runs on that thread at the end.
     */
    fun start(activity: CallbackAdBaseActivity, onFound: MediaCallback, onDone: () -> Unit) {
        // The lock makes setting running and publishing thread one step with respect to stop,
        // which reads both under the same lock.
        synchronized(this) {
            running = true
            // Type 4 maps to MediaScanTask's default branch through kind 5; other types run
            // DispatchTask mode 2.
            thread = if (type == 4) {
                Thread(MediaScanTask(this, activity, onFound, onDone, 5))
            } else {
                Thread(app.cleanup.DispatchTask(owner = this, arg1 = onFound, arg2 = onDone, mode = 2))
            }
            thread!!.start()
        }
    }

    /** Starts scoring MediaStore images for blur on a new thread. */
    fun startScan(activity: BlurPhotoActivity, onFound: MediaCallback, onDone: () -> Unit) {
        synchronized(this) {
            running = true
            thread = Thread(MediaScanTask(this, activity, onFound, onDone, 0))
            thread!!.start()
        }
    }

    /**
     * Every type reads running under the lock, so the result is the same whatever the type.
     */
    fun isRunning(): Boolean {
        return when (type) {
            0 -> {
                synchronized(this) {
                    running
                }
            }

            1 -> {
                synchronized(this) {
                    running
                }
            }

            2 -> {
                synchronized(this) {
                    running
                }
            }

            3 -> {
                synchronized(this) {
                    running
                }
            }

            else -> {
                synchronized(this) {
                    running
                }
            }
        }
    }
    /**
     * Runs on the scan thread and reports each row that decodes and hashes, with its hash under
     * the key hash. Failures on a row are swallowed, so one bad image does not end the scan.
     */
    fun scanSimilarPhotos(activity: SimilarPhotoActivity, callback: ActivityCallback2, onDone: SimilarPhotoAction) {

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
            while (cr.moveToNext() && !cancelled) {
                try {
                    val path = cr.getString(0)
                    if (FileUtils.isFileExists(path).not()) {
                        continue
                    }
                    val mime = cr.getString(1)
                    val len = cr.getLong(2)
                    // DATE_ADDED seconds become milliseconds, so 5 becomes 5000.
                    val date = cr.getLong(3) * 1000
                    val date2 = cr.getLong(4)
                    val name =
                        cr.getString(cr.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
                    val id = cr.getLong(cr.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val bmp = FileOperations.decodeSampledBitmap(path) ?: continue
                    // finally recycles the bitmap even when hashing throws; a null hash then skips
                    // the row without a callback.
                    val resizeBitmap = (try {
                        OpenCVMgr.bitmapToHash(bmp)
                    } finally {
                        bmp.recycle()
                    }) ?: continue
                    callback(
                        name, path, len, date,
                        mapOf<String, Any>("hash" to resizeBitmap),
                        id
                    )


                } catch (th: Throwable) {
                }
            }
            cr.close()
        }
        // Same ending order as MediaScanTask: running is cleared before onDone, and thread is
        // cleared after it.
        running = false
        onDone()
        thread = null
    }

    /**
     * Depth-first walk: a regular file is reported with its MIME type under mime, and its
     * lastModified is already in milliseconds. A directory recurses into each child until
     * cancelled is seen, and a directory whose listFiles is null is skipped. An exception ends
     * only the call in which it was thrown, so the parent carries on with its next child.
     */
    fun scanDirectory(
        activity: BigFileActivity,
        file: File,
        callback: ActivityCallback
    ) {
        try {
            if (file.isFile) {
                val o = mutableMapOf<String, Any>(
                    "mime" to FileOperations.getMimeType(activity, file)
                )
                callback(
                    file.name,
                    file.absolutePath,
                    file.length(),
                    file.lastModified(),
                    o
                )
                return
            }
            val files = file.listFiles()
            if (files == null) {
                return
            }
            for (file in files) {
                if (cancelled)
                    return
                scanDirectory(activity, file, callback)
            }
        } catch (ignore: Throwable) {}
    }

    /**
     * While cancelled is true, later calls do nothing, including not calling their onDone. On the
     * first call, if a thread exists and running is still true, onDone and this scanner go to a
     * DispatchTask on a new thread, with a code that differs per type. Otherwise onDone runs at
     * once on the caller's thread, still holding the lock.
     */
    fun stop(onDone: ()->Unit) {
        when (type) {
            0 -> {
                synchronized(this) {
                    if (!cancelled) {
                        cancelled = true
                        if (thread != null && running) {
                            val t = Thread(
                                DispatchTask(
                                    4,
                                    this, onDone
                                )
                            )
                            t.start()
                        } else {
                            onDone()
                        }
                    }
                }

            }

            1 -> {
                synchronized(this) {
                    if (!cancelled) {
                        cancelled = true
                        if (thread != null && running) {
                            val t = Thread(
                                DispatchTask(
                                    5,
                                    this, onDone
                                )
                            )
                            t.start()
                        } else {
                            onDone()
                        }
                    }
                }

            }

            2 -> {
                synchronized(this) {
                    if (!cancelled) {
                        cancelled = true
                        if (thread != null && running) {
                            val t = Thread(
                                DispatchTask(
                                    10,
                                    this, onDone
                                )
                            )
                            t.start()
                        } else {
                            onDone()
                        }
                    }
                }

            }

            3 -> {
                synchronized(this) {
                    if (!cancelled) {
                        cancelled = true
                        if (thread != null && running) {
                            val t = Thread(
                                DispatchTask(
                                    14,
                                    this, onDone
                                )
                            )
                            t.start()
                        } else {
                            onDone()
                        }
                    }
                }

            }
            else -> {
                synchronized(this) {
                    if (!cancelled) {
                        cancelled = true
                        if (thread != null && running) {
                            val t = Thread(
                                DispatchTask(
                                    15,
                                    this, onDone
                                )
                            )
                            t.start()
                        } else {
                            onDone()
                        }
                    }
                }

            }
        }

    }
}
