package app.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import app.apps.adapter.AppSummary
import app.clean2.AppInfoHelper
import app.junk.AnalyticsTracker
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The junk engine of the clean screens: walks shared storage and the apps' Android/data and
 * Android/media folders, sorts what it finds into CleanObjectType groups (keyed by the type's
 * name) and deletes or opens the objects the user picks.
 */
object JunkCleaner {

    private const val KEY_LAST_SCAN_TIME = "last_scan_time"

    private const val ANDROID_DATA_TREE =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"

    /** findAppInfo answers, per package; null stands for "not installed". */
    private val appInfoCache = HashMap<String, AppSummary?>()

    private val root: String
        get() = PathUtils.getRootPathExternalFirst()

    // --- Scans ---

    /**
     * Walks shared storage, leaving out Android/data and Android/obb (see scanPackageCaches), and
     * reports every object after it is added to its group. onDone gets true when the walk ran to
     * its end, false when cancelled stopped it.
     */
    suspend fun scanAll(
        context: Context,
        groups: LinkedHashMap<String, CleanObjectGroup>,
        cancelled: AtomicBoolean,
        onItem: suspend (CleanObject, CleanObjectGroup) -> Unit,
        onDone: suspend (Boolean) -> Unit
    ) {
        val rootDir = File(root)
        walk(rootDir, rootDir, cancelled) { file, isEmptyDir ->
            val type = if (isEmptyDir) CleanObjectType.EMPTY_FOLDER else classify(context, file)
            val obj = fileObject(type, null, file)
            onItem(obj, addToGroup(groups, obj))
        }
        onDone(!cancelled.get())
    }

    /**
     * Scans one app's folders (CleanPaths.getPackagePaths plus its Android/data cache folder):
     * each file found is recorded in paths (path to size) and reported with its path info.
     */
    suspend fun scanAll(
        context: Context,
        paths: Map<*, *>,
        cancelled: AtomicBoolean,
        packageName: String,
        onItem: suspend (CleanObject, CleanObjectGroup, UriPathInfo?) -> Unit,
        onDone: suspend (Boolean) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val found = paths as MutableMap<String, Any?>
        val groups = LinkedHashMap<String, CleanObjectGroup>()
        val folders = listOf("$root/Android/data/$packageName/cache") + CleanPaths.getPackagePaths(packageName)
        for (folder in folders) {
            if (cancelled.get()) break
            val cache = folder.endsWith("/cache")
            scanDirectory(context, folder, cancelled) { file ->
                if (found.containsKey(file.path)) return@scanDirectory
                found[file.path!!] = file.totalSize
                val type = if (cache) CleanObjectType.APP_CACHE else mediaType(context, file.name)
                val obj = CleanObject(type, packageName, file.name, file)
                val info = UriPathInfo(packageName, type.name, file.name, file.path, file.parent)
                onItem(obj, addToGroup(groups, obj), info)
            }
        }
        onDone(!cancelled.get())
    }

    /**
     * Scans the media folders of one app (CleanPaths.getPackagePaths), reporting each file with
     * the UriPathInfo of the folder it sits in; resultMap gets path to size.
     */
    suspend fun scanMediaFolders(
        context: Context,
        resultMap: MutableMap<String, Any>,
        scanning: AtomicBoolean,
        packageName: String,
        resolutionCallback: suspend (CleanObject, CleanObjectGroup, UriPathInfo?) -> Unit,
        onCompleteCallback: suspend (Boolean) -> Unit
    ) {
        val groups = LinkedHashMap<String, CleanObjectGroup>()
        for (folder in CleanPaths.getPackagePaths(packageName)) {
            if (scanning.get()) break
            scanDirectory(context, folder, scanning) { file ->
                if (resultMap.containsKey(file.path)) return@scanDirectory
                resultMap[file.path!!] = file.totalSize
                val obj = CleanObject(mediaType(context, file.name), packageName, file.name, file)
                val info = UriPathInfo(packageName, obj.type.name, file.name, file.path, file.parent)
                resolutionCallback(obj, addToGroup(groups, obj), info)
            }
        }
        onCompleteCallback(!scanning.get())
    }

    /**
     * Android/data and Android/media of every app: a folder of a package that is no longer
     * installed is residue (one object for the whole folder); otherwise the files of its cache,
     * files and media folders become APP_CACHE, APP_FILES and APP_MEDIA objects. Android/data is
     * read directly where the platform allows it, else through the granted document tree.
     */
    suspend fun scanPackageCaches(
        context: Context,
        collection: LinkedHashMap<String, CleanObjectGroup>,
        cancelled: AtomicBoolean,
        callback: (suspend (CleanObject, CleanObjectGroup) -> Unit)?,
        cleanupLambda: suspend (CleanObject, CleanObjectGroup, UriPathInfo) -> Unit,
        progressCallback: suspend (Boolean) -> Unit
    ) {
        val pm = context.packageManager
        for (base in listOf("Android/data", "Android/media")) {
            val pkgDirs = listChildren(context, "$root/$base")
            for (pkgDir in pkgDirs) {
                if (cancelled.get()) break
                if (!pkgDir.isDirectory) continue
                val pkg = pkgDir.name
                if (pkg == context.packageName) continue
                val installed = try {
                    pm.getApplicationInfo(pkg, 0); true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                val found = ArrayList<Pair<CleanObjectType, FileInfo>>()
                if (!installed) {
                    val size = folderSize(context, pkgDir.path!!)
                    found.add(CleanObjectType.RESIDUAL to pkgDir.copy(totalSize = size))
                } else if (base == "Android/media") {
                    scanDirectory(context, pkgDir.path!!, cancelled) { found.add(CleanObjectType.APP_MEDIA to it) }
                } else {
                    scanDirectory(context, pkgDir.path + "/cache", cancelled) { found.add(CleanObjectType.APP_CACHE to it) }
                    scanDirectory(context, pkgDir.path + "/files", cancelled) { found.add(CleanObjectType.APP_FILES to it) }
                }
                for ((type, info) in found) {
                    val name = if (type == CleanObjectType.RESIDUAL) pkg else nameOf(info)
                    val obj = CleanObject(type, pkg, name, info)
                    val group = addToGroup(collection, obj)
                    callback?.invoke(obj, group)
                    cleanupLambda(obj, group, UriPathInfo(pkg, type.name, name, info.path ?: "", info.parent))
                }
            }
        }
        progressCallback(!cancelled.get())
    }

    /**
     * Reports every file under path (recursively), with its size and times; stops when
     * cancelled is set. A folder that can't be read reports nothing.
     */
    suspend fun scanDirectory(
        context: Context,
        path: String,
        cancelled: AtomicBoolean,
        onFile: suspend (FileInfo) -> Unit
    ) {
        for (child in listChildren(context, path)) {
            if (cancelled.get()) return
            if (child.isDirectory) scanDirectory(context, child.path!!, cancelled, onFile)
            else onFile(child)
        }
    }

    // --- Objects ---

    /**
     * Deletes the object's file or folder: through its document URI when it has one, else by
     * path (a folder with everything under it).
     */
    fun deleteItem(context: Context, obj: CleanObject): Boolean {
        val info = obj.fileInfo
        val path = info.path
        if (path != null && File(path).exists()) {
            return FileUtils.delete(path)
        }
        val uri = info.uri ?: return false
        return try {
            DocumentsContract.deleteDocument(context.contentResolver, uri)
        } catch (e: Exception) {
            false
        }
    }

    /** MIME type from the document provider or the file extension; "" when unknown. */
    fun getItemMimeType(context: Context, obj: CleanObject): String {
        val info = obj.fileInfo
        if (info.isDirectory) return ""
        val uri = info.uri
        if (uri != null && uri.scheme == "content") {
            val type = try { context.contentResolver.getType(uri) } catch (e: Exception) { null }
            if (type != null) return type
        }
        return mimeOf(info.path ?: obj.name)
    }

    /** Name, dates, version and icon of an installed package; null when it isn't installed. */
    fun findAppInfo(packageName: String): AppSummary? {
        if (appInfoCache.containsKey(packageName)) return appInfoCache[packageName]
        val context = Utils.getApp()
        val summary = try {
            context.packageManager.getApplicationInfo(packageName, 0)
            AppSummary(
                AppInfoHelper.getAppLabel(context, packageName),
                packageName,
                AppInfoHelper.getInstallDateText(context, packageName),
                AppInfoHelper.getUpdateDateText(context, packageName),
                AppInfoHelper.getVersionName(context, packageName),
                AppInfoHelper.getAppIconUri(context, packageName)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        appInfoCache[packageName] = summary
        return summary
    }

    /** Drops the cached app info of the package, so the next findAppInfo reads it again. */
    fun invalidateAppCache(packageName: String) {
        appInfoCache.remove(packageName)
    }

    /** Opens the object in the app the system picks for its type. */
    fun openItem(context: Context, obj: CleanObject) {
        try {
            context.startActivity(viewIntent(context, obj).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
        }
    }

    /** Opens one scanned entry from the app-cleaner detail screen. */
    @JvmStatic
    fun showDetails(activity: Activity, obj: CleanObject) {
        try {
            activity.startActivity(viewIntent(activity, obj))
        } catch (e: Exception) {
        }
    }

    // --- Stored times ---

    fun saveLastScanTime() {
        AnalyticsTracker.putLong(System.currentTimeMillis(), KEY_LAST_SCAN_TIME)
    }

    /** Records when the package's junk was last cleaned, under "<package>_clean_time". */
    fun updateCleanTime(packageName: String) {
        AnalyticsTracker.putLong(System.currentTimeMillis(), packageName + "_clean_time")
    }

    fun getLong(key: String, defValue: Long): Long = AnalyticsTracker.getLong(key, defValue)

    // --- Helpers ---

    private fun addToGroup(groups: MutableMap<String, CleanObjectGroup>, obj: CleanObject): CleanObjectGroup {
        val group = groups.getOrPut(obj.type.name) { CleanObjectGroup(obj.type, objects = ArrayList()) }
        group.objects.add(obj)
        group.totalSize += obj.fileInfo.totalSize
        return group
    }

    /**
     * Depth-first walk under dir; onFound gets each file, and each folder with nothing in it
     * (isEmptyDir = true). Android/data and Android/obb are left to scanPackageCaches.
     */
    private suspend fun walk(
        rootDir: File,
        dir: File,
        cancelled: AtomicBoolean,
        onFound: suspend (File, Boolean) -> Unit
    ) {
        val children = dir.listFiles() ?: return
        if (children.isEmpty() && dir != rootDir) {
            onFound(dir, true)
            return
        }
        for (child in children) {
            if (cancelled.get()) return
            if (child.isDirectory) {
                val rel = child.path.removePrefix(rootDir.path).lowercase(Locale.ROOT)
                if (rel == "/android/data" || rel == "/android/obb" || rel == "/android/media") continue
                walk(rootDir, child, cancelled, onFound)
            } else {
                onFound(child, false)
            }
        }
    }

    /** The group a shared-storage file belongs to, from its folder, name and type. */
    private fun classify(context: Context, file: File): CleanObjectType {
        val rel = file.path.removePrefix(root).lowercase(Locale.ROOT)
        val segments = rel.split('/').filter { it.isNotEmpty() }
        val folders = segments.dropLast(1)
        val name = file.name.lowercase(Locale.ROOT)
        return when {
            name.startsWith(".trashed-") || folders.any { it == ".trash" || it == ".trashes" || it == ".recycle" } ->
                CleanObjectType.TRASH
            folders.any { it == ".thumbnails" } -> CleanObjectType.THUMBNAILS
            file.length() == 0L -> CleanObjectType.EMPTY_FILE
            name.endsWith(".log") -> CleanObjectType.LOG
            name.endsWith(".apk") -> CleanObjectType.APK
            folders.firstOrNull() == "download" -> CleanObjectType.DOWNLOAD
            name.startsWith(".") || folders.any { it.startsWith(".") } -> CleanObjectType.HIDDEN_FILE
            folders.take(2) == listOf("dcim", "camera") -> CleanObjectType.CAMERA
            folders.any { it == "screenshots" } -> CleanObjectType.SCREENSHOT
            folders.any { it == "recordings" || it == "call" } -> CleanObjectType.RECORDING
            folders.firstOrNull() == "ringtones" || folders.firstOrNull() == "notifications" ->
                CleanObjectType.RINGTONG
            else -> mediaType(context, file.name)
        }
    }

    /** VIDEO, IMAGE, AUDIO or DOC from the MIME type of the name, else UNKNOWN. */
    private fun mediaType(context: Context, name: String?): CleanObjectType {
        val mime = mimeOf(name ?: "")
        return when {
            mime.startsWith("video") -> CleanObjectType.VIDEO
            mime.startsWith("image") -> CleanObjectType.IMAGE
            mime.startsWith("audio") -> CleanObjectType.AUDIO
            mime.startsWith("text") || mime == "application/pdf" || mime.contains("document") ||
                mime.contains("msword") || mime.contains("ms-excel") || mime.contains("ms-powerpoint") ->
                CleanObjectType.DOC
            else -> CleanObjectType.UNKNOWN
        }
    }

    private fun mimeOf(name: String): String {
        val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (ext.isEmpty()) return ""
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ""
    }

    private fun fileObject(type: CleanObjectType, packageName: String?, file: File): CleanObject =
        CleanObject(type, packageName, file.name, fileInfo(file))

    private fun fileInfo(file: File): FileInfo = FileInfo(
        Uri.fromFile(file), file.path, file.parent ?: "",
        if (file.isFile) file.length() else 0L, file.lastModified(), file.isDirectory
    )

    private fun nameOf(info: FileInfo): String =
        info.path?.substringAfterLast('/') ?: info.uri?.lastPathSegment ?: ""

    private val FileInfo.name: String get() = nameOf(this)

    /**
     * The entries of a folder. Read directly when the platform lets this app list it; under
     * Android/data without that, through the document tree granted for Android/data (paths are
     * kept in their storage form, the URI points at the document).
     */
    private fun listChildren(context: Context, path: String): List<FileInfo> {
        val files = File(path).listFiles()
        if (files != null) return files.map { fileInfo(it) }
        if (!AppInfoHelper.isAndroidDataPath(context, path) || !AppInfoHelper.hasAndroidDataAccess(context)) {
            return emptyList()
        }
        var doc = DocumentFile.fromTreeUri(context, Uri.parse(ANDROID_DATA_TREE)) ?: return emptyList()
        val rest = path.removePrefix("$root/Android/data").split('/').filter { it.isNotEmpty() }
        for (segment in rest) {
            doc = doc.findFile(segment) ?: return emptyList()
        }
        return doc.listFiles().map {
            FileInfo(
                it.uri, path + "/" + it.name, path, if (it.isFile) it.length() else 0L,
                it.lastModified(), it.isDirectory
            )
        }
    }

    private suspend fun folderSize(context: Context, path: String): Long {
        var size = 0L
        scanDirectory(context, path, AtomicBoolean(false)) { size += it.totalSize }
        return size
    }

    private fun viewIntent(context: Context, obj: CleanObject): Intent {
        val info = obj.fileInfo
        val uri = info.uri?.takeIf { it.scheme == "content" }
            ?: info.path?.let { UriUtils.file2Uri(File(it)) } ?: info.uri
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, getItemMimeType(context, obj).ifEmpty { "*/*" })
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
