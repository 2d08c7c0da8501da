/*
 * Searches external storage for photo or video files by matching their content against binary
 * signatures, reporting each match with its results. The constructor fixes type, which picks the
 * DispatchTask mode that loads the right signature file on a background thread and then walks each
 * top-level entry with scanTree or scanPath. The scan thread and callers share the volatile fields
 * cancelled, scanThread and useThread. runAction sets cancelled to stop the walk and decides
 * whether its callback may run at once.
 */
package app.cleanup

import android.os.Build
import app.callback.ActivityCallback
import app.tasks.ActionRunnable
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import java.io.File
import java.io.IOException
import java.nio.file.Paths
import uk.gov.nationalarchives.droid.core.BinarySignatureIdentifier
import uk.gov.nationalarchives.droid.core.interfaces.RequestIdentifier
import uk.gov.nationalarchives.droid.core.interfaces.resource.FileSystemIdentificationRequest
import uk.gov.nationalarchives.droid.core.interfaces.resource.RequestMetaData

class FileSignatureScanner {
    /**
     * Both recursive scans skip matching until identifierReady is true, which happens only after
     * init succeeds in DispatchTask.
     */
    var identifier: BinarySignatureIdentifier? = null
    var identifierReady: Boolean = false
    @Volatile
    var cancelled: Boolean = false
    @Volatile
    var scanThread: Thread? = null
    @Volatile
    var useThread: Boolean = true

    /**
     * Type 0 selects photo signatures and scanTree.
     */
    constructor(activity: HiddenPhotoActivity) {
        this.type = 0
        this.activity = activity
    }

    val activity: CallbackAdBaseActivity

    val type: Int

    // A scan counts as running until its thread clears scanThread after onDone.
    val isRunning: Boolean
        get() = scanThread != null

    // Walks the storage on a new thread: DispatchTask mode 0 for photos, 1 for videos.
    fun startScan(activity: CallbackAdBaseActivity, onFound: ActivityCallback, onDone: () -> Any?) {
        // scanThread is assigned before start, so isRunning is already true when this returns.
        val thread = Thread(DispatchTask(owner = this, arg1 = onFound, arg2 = onDone, mode = type))
        scanThread = thread
        thread.start()
    }

    /**
     * Type 1 selects video signatures and scanPath.
     */
    constructor(activity: HiddenVideoActivity) {
        this.type = 1
        this.activity = activity
    }

    @Throws(IOException::class)
    fun scanTree(dir: File, onFile: ActivityCallback) {
        // The walk is depth-first, with cancelled checked before each child. A directory whose
        // listFiles is null is skipped silently.
        if (dir.isDirectory) {
            val children = dir.listFiles()
            if (children == null) return
            for (child in children) {
                if (cancelled) return
                scanTree(child, onFile)
            }
            return
        }
        // Files are matched only on API 26 or later, where java.nio.file.Paths exists, and only
        // once the identifier is ready. Otherwise they are skipped without a report.
        if (Build.VERSION.SDK_INT < 26 || identifierReady == false || identifier == null) return
        val fsRequest: FileSystemIdentificationRequest = try {
            val uri = dir.toURI()
            // Both time fields take lastModified, and every '?' is stripped from the path text.
            // For example, a/b?.jpg is recorded as a/b.jpg.
            val meta = RequestMetaData(dir.lastModified(), dir.lastModified(), dir.getPath().replace("?", ""))
            val idData = RequestIdentifier(uri).also { it.setParentId(1) }
            FileSystemIdentificationRequest(meta, idData)
        } catch (e: Throwable) {
            return
        }
        try {
            fsRequest.open(Paths.get(dir.toURI()))
            val matchResult = identifier!!.matchBinarySignatures(fsRequest).getResults()
            // With several matches, ext and mime both come from index 0, while results keeps the
            // whole list.
            if (!matchResult.isEmpty()) {
                val ext = matchResult.get(0).getName()
                val extra = mutableMapOf<String, Any>("results" to matchResult, "ext" to ext, "mime" to matchResult.get(0).getMimeType())
                // A cancel that arrives during matching suppresses the report for this file.
                if (!cancelled) {
                    onFile.invoke(dir.getName() ?: "", dir.getAbsolutePath(), dir.length(), dir.lastModified(), extra)
                }
            }
        } catch (e: Throwable) {
        } finally {
            // close runs even when open or matching throws. Such errors are swallowed, and the
            // parent loop continues.
            fsRequest.close()
        }
    }

    fun runAction(callback: () -> Unit) {
        when (this.type) {
            0 -> {
                // Only the first call acts. cancelled is set at once, so later calls return
                // without running their callback.
                if (cancelled) return
                cancelled = true
                // If no scan thread exists, or the scan is already past its walk, the callback
                // runs on the caller's thread. Otherwise it goes to an ActionRunnable on a new
                // thread.
                if (this.scanThread == null || useThread == false) {
                    callback.invoke()
                } else {
                    Thread(ActionRunnable(6, this, callback)).start()
                }
            }
            else -> {
                if (cancelled) return
                cancelled = true
                if (this.scanThread == null || useThread == false) {
                    callback.invoke()
                } else {
                    Thread(ActionRunnable(13, this, callback)).start()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun scanPath(path: File?, onFile: ActivityCallback) {
        // Same walk as scanTree, except that a null path is accepted and yields nothing.
        if (path != null && path.isDirectory) {
            val children = path.listFiles()
            if (children == null) return
            for (child in children) {
                if (cancelled) return
                scanPath(child, onFile)
            }
            return
        }
        if (Build.VERSION.SDK_INT < 26 || identifierReady == false || identifier == null || path == null) return
        val fsRequest: FileSystemIdentificationRequest = try {
            val uri = path.toURI()
            val meta = RequestMetaData(path.lastModified(), path.lastModified(), path.getPath().replace("?", ""))
            val idData = RequestIdentifier(uri)
            idData.setParentId(1)
            FileSystemIdentificationRequest(meta, idData)
        } catch (e: Throwable) {
            return
        }
        try {
            fsRequest.open(Paths.get(path.toURI()))
            val matchResult = identifier!!.matchBinarySignatures(fsRequest).getResults()
            if (!matchResult.isEmpty()) {
                val ext = matchResult.get(0).getName()
                val extra = mutableMapOf<String, Any>("results" to matchResult, "ext" to ext, "mime" to matchResult.get(0).getMimeType())
                if (!cancelled) {
                    onFile.invoke(path.getName() ?: "", path.getAbsolutePath(), path.length(), path.lastModified(), extra)
                }
            }
        } catch (e: Throwable) {
        } finally {
            fsRequest.close()
        }
    }
}
