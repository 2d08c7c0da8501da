/*
 * File helpers for the junk screens that choose between two storage routes for a path. Paths
 * accepted by AppInfoHelper.isAndroidDataPath go through the document tree, either by walking
 * DocumentFileNode children (findDocumentFile) or by building a document URI string
 * (toSafTreeUri). All other paths use java.io.File or a plain path string. Deletion and the
 * thumbnail loaders make that choice for each call, and loadThumbnail is a listener-less shortcut
 * to loadVideoThumbnail.
 */
package app.clean2

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.lifecycle.ContentResolverHelper
import app.saf.DocumentFileNode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.io.File

object JunkFileHelper {
    fun loadDrawableInto(
        context: Context,
        drawable: Drawable,
        view: ImageView
    ) {
        // Loads an already-built drawable, so no file or URI lookup happens; the image is
        // center-cropped and shown without animation.
        Glide.with(context)
            .`as`(Drawable::class.java)
            .load(drawable)
            .apply(RequestOptions().format(DecodeFormat.DEFAULT))
            .placeholder(-1)
            .error(-1)
            .centerCrop()
            .listener(null)
            .dontAnimate()
            .skipMemoryCache(false)
            .into(view)
    }


    fun loadThumbnail(
        context: Context, path: String,
        resourceView: ImageView,
        iconDefault: Int? = null,
        iconError: Int? = null,
        size: Int = 0
    ) {
        // Passes no listener, so only the path-to-URI handling and the icon and size options
        // apply.
        loadVideoThumbnail(
            context, path, resourceView, iconDefault, iconError,
            null, size
        )
    }

    /**
     * A null path does nothing. For a directory, only its direct children are deleted and the
     * directory itself stays; a plain file is deleted outright.
     */
    fun deleteFileOrDirectory(context: Context, path: String?) {
        if (path == null) return
        if (AppInfoHelper.isAndroidDataPath(context, path)) {
            val fragment: DocumentFileNode? = findDocumentFile(context, path)
            // Stops silently when any path segment is missing from the document tree.
            if (fragment == null) return

            val type: String? =
                ContentResolverHelper.queryString(fragment.context, fragment.uri, "mime_type")
            // A null or empty mime_type is treated as a directory, so its listed children are
            // deleted rather than the node itself.
            if ("vnd.android.document/directory" == type || TextUtils.isEmpty(type)) {
                for (item: DocumentFileNode? in fragment.listFiles()) {
                    // The !! throws if the listing contains a null entry, which stops deletion of
                    // the remaining children.
                    item!!.delete()
                }
            } else {
                fragment.delete()
            }
        } else {
            val file: File = File(path)
            if (file.isFile) {
                FileUtils.delete(file)
                return
            }
            // listFiles returns null for a missing or unreadable path, and that case deletes
            // nothing.
            val files: Array<File>? = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (item: File? in files) {
                    FileUtils.delete(item)
                }
            }
        }
    }

    suspend fun loadFolderSizeAsync(context: Context, path: String): Long {
        // Moves to the IO dispatcher and always measures recursively.
        return withContext(CoroutineDispatchers.IO) { FolderSizeLambda(context, path, true) }
    }

    /**
     * For example, /storage/emulated/0/Android/data/com.x/cache is reduced to /com.x/cache, and
     * its non-empty segments are appended as %2Fcom.x%2Fcache after the fixed tree and document
     * prefix. Segments are not otherwise percent-encoded, and the prefix is removed wherever that
     * literal occurs.
     */
    fun toSafTreeUri(path: String): String {
        val cleaned = path.replace("/storage/emulated/0/Android/data", "")
        val subParts: List<String> =
            cleaned.split("/".toRegex()).dropLastWhile { it.isEmpty() }
        val parts: Array<String> =
            subParts.toTypedArray<String>()

        val sb = StringBuilder()
        sb.append("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")
            .append("/document/")
            .append("primary%3AAndroid%2Fdata")

        for (part in parts) {
            if (part.isNotEmpty()) {
                sb.append("%2F")
                sb.append(part)
            }
        }
        return sb.toString()
    }

    /**
     * Opens the tree rooted at Android/data on the external root, then descends one listed child
     * per path segment by exact name match. It returns null at the first missing segment. A path
     * with six or fewer split parts returns the tree root itself, and the !! throws if the tree
     * cannot be opened.
     */
    fun findDocumentFile(context: Context, targetPath: String): DocumentFileNode? {
        var basePath: String = PathUtils.getRootPathExternalFirst() + "/Android/data"
        var parent: DocumentFileNode? = DocumentFileNode.fromTreeUri(
            context, Uri.parse(
                "content://com.android.externalstorage.documents/tree/primary%3A" + basePath.replace(
                    "/storage/emulated/0/", ""
                ).replace("/", "%2F")
            )
        )
        val subParts: List<String> = targetPath.split("/".toRegex())
            .dropLastWhile { it.isEmpty() }
        val parts: Array<String> =
            subParts.toTypedArray<String>()

        // the first path segments belong to the tree root opened above
        for (i in 6..<parts.size) {
            basePath = gnu.trove.list.array.if__2.catch__3(basePath, "/", parts[i])
            // Each level lists every child and scans them in order, so the cost grows with
            // directory size times depth. For /storage/emulated/0/Android/data/com.x/cache, index
            // 6 is com.x and index 7 is cache.
            val file: DocumentFileNode? = parent!!.listFiles().find { parts[i] == it!!.getName() }
            if (file == null) return null
            parent = file
        }
        return parent
    }

    fun loadVideoThumbnail(
        context: Context,
        path: String,
        target: ImageView,
        iconDefault: Int?,
        iconError: Int?,
        listener: RowHolder?,
        size: Int = 0
    ) {
        var model: Any? = path
        // Paths in the document tree are handed to Glide as a parsed URI, while every other path
        // is loaded as its string.
        if (AppInfoHelper.isAndroidDataPath(context, path)) {
            model = Uri.parse(toSafTreeUri(path))
        }
        val request = Glide.with(context).`as`(Drawable::class.java).load(model)


        // Placeholder and error drawables are applied only when given, so a null leaves Glide's
        // defaults.
        if (iconDefault != null) {
            request.placeholder(iconDefault)
        }

        if (iconError != null) {
            request.error(iconError)
        }

        // size is the thumbnail's side in dp; 0 keeps the view's own size.
        if (size > 0) {
            // A single value sizes both width and height, after converting dp to pixels for the
            // device density.
            request.override(com.blankj.utilcode.util.ConvertUtils.dp2px(size.toFloat()))
        }

        // The listener may be null, as it is for loadThumbnail.
        request.centerCrop().listener(listener)
            .dontAnimate().skipMemoryCache(false).into(target)
    }
}
