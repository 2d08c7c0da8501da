/*
 * Collects file helpers: opening a path in another app, deleting media, exporting a timestamped
 * copy into DCIM/ExportFilesDir, waiting on UI-thread work, relaunching an activity, sampled
 * bitmap decoding and MIME lookup. Deletion and export share one routing rule: on Android R and
 * later without all-files access they go through MediaStore, otherwise deletion runs the caller's
 * fallback and export copies on the file system. Most methods swallow failures and answer with a
 * toast, nothing or null.
 */
package app.file

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.clean2.AppInfoHelper
import app.clean2.JunkFileHelper
import app.file.io.FileBytesReader
import app.file.io.FileCopier
import app.firebase.DispatchTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.case__2
import com.quarinor.organizer.R
import app.adapter3.FileGroupInfo
import mime.MimeTypes
import fileops.FileOperator
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

object FileOperations {

    /**
     * Read once at object initialisation, so decodeSampledBitmap's limits do not follow a later
     * rotation.
     */
    @JvmField
    val screenWidth: Int = ScreenUtils.getScreenWidth()

    @JvmField
    val screenHeight: Int = ScreenUtils.getScreenHeight()

    const val REQUEST_CODE_DELETE: Int = 2222

    fun openFile(context: Context, filePath: String, ext: String?) {
        try {
            if (filePath.isNotBlank()) {
                // Paths accepted by AppInfoHelper.isAndroidDataPath get a SAF tree URI from
                // JunkFileHelper; others go through FileProvider with the authority package name
                // plus .andoFileProvider, which must match a declared provider.
                val uri: Uri? = if (AppInfoHelper.isAndroidDataPath(context, filePath))
                    Uri.parse(JunkFileHelper.toSafTreeUri(filePath))
                else filePath.takeIf { it.isNotBlank() }?.run { File(this) }?.let { file ->

                    FileProvider.getUriForFile(
                        FileOperator.context
                            ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)"),
                        "${
                            (FileOperator.context
                                ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")).packageName
                        }.andoFileProvider",
                        file
                    )

                }
                uri?.let {
                    // An explicit ext is looked up in MimeTypeMap; otherwise MimeTypes gets the
                    // path with all whitespace stripped, so "/a/my file.pdf" is matched as
                    // "/a/myfile.pdf". A null type is still passed on.
                    val mime: String? =
                        if (ext != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        else MimeTypes.findMimeType(
                            Regex("\\s").replace(
                                filePath,
                                ""
                            )
                        )
                    case__2.interface__3(context, it, mime, context.getString(R.string.title_open_file))
                }
            }
        } catch (t: Throwable) {
            // Every failure ends here as this toast, including an unset FileOperator.context.
            ToastUtils.showShort(context.getString(R.string.toast_no_app_to_open_file))
        }
    }

    /**
     * Only on Android R and later without all-files access are the items turned into content URIs
     * for a system delete confirmation; otherwise actionDefault runs.
     */
    fun deleteMediaFiles(activity: Activity, list: List<FileGroupInfo>, actionDefault: () -> Unit) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager() -> {

                // Every URI is built on the external Images collection, whatever the file type.
                val dbUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val contentUris: MutableList<Uri> = mutableListOf()
                var cursor: Cursor? = null
                for (item in list) {
                    // Items with id -1 are found by matching the _data column against their path;
                    // unmatched paths and query errors are skipped silently.
                    if (item.id != -1L) {
                        contentUris.add(ContentUris.withAppendedId(dbUri, item.id))
                    } else {
                        try {
                            cursor = MediaStore.Images.Media.query(
                                activity.contentResolver,
                                dbUri,
                                arrayOf("_id"),
                                "_data=?",
                                arrayOf(item.path),
                                null
                            )
                            if (cursor != null && cursor.moveToFirst()) {
                                contentUris.add(
                                    ContentUris.withAppendedId(
                                        dbUri,
                                        cursor.getLong(0)
                                    )
                                )
                            }
                        } catch (t: Throwable) {
                        } finally {
                            cursor?.close()
                        }
                    }
                }
                cursor?.close()

                LogUtils.iTag("ljsTest", "uris = $contentUris")
                // With nothing resolved no request is made and actionDefault is not called either.
                if (contentUris.isNotEmpty()) {
                    try {
                        // The user's choice arrives later in the activity's onActivityResult under
                        // REQUEST_CODE_DELETE; launch failures are swallowed.
                        activity.startIntentSenderForResult(
                            MediaStore.createDeleteRequest(
                                activity.contentResolver,
                                contentUris

                            ).intentSender, REQUEST_CODE_DELETE, null, 0, 0, 0
                        )
                    } catch (t: Throwable) {
                    }
                }
            }

            else -> {
                actionDefault()
            }
        }
    }

    /**
     * Returns the exported File, named as a yyyyMMdd-HHmmss timestamp, an underscore and the
     * original name, or null when the MediaStore route fails.
     */
    fun exportFile(
        context: Context,
        path: String,
        newExt: String,
        mime: String,
        mountedContentUri: Uri,
        unmountedContentUri: Uri
    ): File? {
        val oldFile = File(path)
        val filename: String =
            "${SimpleDateFormat("yyyyMMdd-HHmmss").format(Date(System.currentTimeMillis()))}_${oldFile.name}"
        var destinationFile: File? = null
        // Here the file is copied straight into DCIM/ExportFilesDir. newExt is appended unless
        // the original already ends with it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
            // The extension check ignores case: for a.png, newExt "jpg" gives stamp_a.png.jpg
            // while "PNG" keeps stamp_a.png, assuming FileCopier reports png.
            destinationFile = File(
                "${
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    )
                }/ExportFilesDir",
                if (newExt.isNotEmpty() && !FileCopier.getFileExtension(oldFile).equals(newExt, true)) "$filename.$newExt" else filename
            )
            FileCopier.copyFile(File(path), destinationFile)
        }
        else {
            // This route never appends newExt; mime describes the type instead.
            val resolver: ContentResolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}/ExportFilesDir"
                )
                // IS_PENDING 1 hides the entry from other apps until it is cleared after writing.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val storageVolumeUri: Uri =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                    mountedContentUri else unmountedContentUri
            val uri: Uri? = resolver.insert(storageVolumeUri, contentValues)

            if (uri != null) {
                var out: OutputStream? = null
                try {
                    out = context.contentResolver.openOutputStream(uri)
                    out?.write(FileBytesReader.readBytes(oldFile))
                    out?.flush()
                    // Clearing first makes the update touch only IS_PENDING, publishing the
                    // finished entry.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                    destinationFile = UriUtils.uri2File(uri)
                } catch (throwable: Exception) {
                    // Any failure deletes the inserted row, so no pending stub remains and null is
                    // returned.
                    resolver.delete(uri, null, null)
                } finally {
                    try {
                        out?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }
        // In the direct branch the target File is returned as long as copyFile does not throw.
        return destinationFile
    }

    /**
     * Blocks until runnable's monitor is notified: the task is posted while the lock is held, and
     * wait() releases the lock so UI-thread code can take it and notify. Nothing here notifies it.
     */
    @JvmStatic
    fun runOnUiThreadAndWait(activity: Activity, runnable: Runnable) {
        synchronized(runnable) {
            activity.runOnUiThread(DispatchTask(16, runnable, runnable))
            (runnable as java.lang.Object).wait()
        }
    }

    /**
     * A null c means the top activity's own class; SINGLE_TOP with CLEAR_TOP brings an existing
     * instance forward to receive the intent instead of stacking a copy. A dead top activity or
     * any exception means nothing happens.
     */
    fun startActivityOf(c: Class<*>?) {
        try {
            val topActivity = ActivityUtils.getTopActivity()
            val clazz = c ?: if (ActivityUtils.isActivityAlive(topActivity)) {
                topActivity.javaClass
            } else {
                null
            }

            clazz?.let {
                if (ActivityUtils.isActivityAlive(topActivity)) {
                    topActivity.startActivity(
                        Intent(
                            topActivity,
                            it
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        })
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Decodes twice: bounds only, then pixels with an integer sample size taken from the longer
     * side against the matching screen dimension.
     */
    fun decodeSampledBitmap(path: String): Bitmap? {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, options)
            val width: Int = options.outWidth
            val height: Int = options.outHeight
            // Init inSampleSize
            options.inSampleSize = 1
            // A 4000x3000 image on a 1080-wide screen gets 4000/1080 = 3; images within the screen
            // keep 1. An unreadable file reports width -1, keeps 1 and the second decode returns
            // null.
            if (width > height) {
                if (width > screenWidth) {
                    options.inSampleSize = width.div(screenWidth)
                }
            } else {
                if (height > screenHeight) {
                    options.inSampleSize = height.div(screenHeight)
                }
            }
            //Decode bitmap
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(path, options)
        } catch (t: Throwable) {
            null
        }
    }

    fun getMimeType(context: Context, file: File): String {
        val uri = Uri.fromFile(file)
        val mimeType = context.contentResolver.getType(uri)
        if (mimeType != null) return mimeType
        val extension = FileCopier.getFileExtension(file)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "unknown"
    }

}
