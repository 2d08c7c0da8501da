/*
 * Builds the per-app cache and junk listing for a cleanup scan and adds it to a JunkGroup. For
 * each installed app with a package name it creates a JunkChild holding the app's Android/data
 * logs and cache folders, plus extra media folders for a fixed set of messaging and social apps. A
 * SQLite table keyed by package name then adds more folders, read as JSON path lists, either to an
 * existing child or to a new child for an installed app not yet listed. Every child's folders are
 * then measured, children totalling zero are dropped, and the rest are appended to the result.
 * Throughout, the listPaths list keeps any folder from being assigned twice.
 */
package app.junk.scan

import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Process
import app.clean2.AppInfoHelper
import app.clean2.JunkFileHelper
import app.clean2.sumJunkSize
import app.junk.ExternalStorage
import app.junk.ActivityCallback
import app.junk.TestFiles
import app.junk.model.AppInfo
import app.junk.model.JunkFile
import app.junk.model.JunkGroup
import helper.TextColorHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.try__2
import com.google.gson.Gson
import com.quarinor.organizer.R
import com.quarinor.organizer.entity.JunkChild
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import gnu.trove.list.array.if__2
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.junkCacheScan(junkScanner: JunkScanState, activity: JunkScanActivity, result: JunkGroup) {
    // The listeners are cleared first so a repeated scan starts from an empty list instead of
    // adding to the last run's children.
    junkScanner.listeners.clear()
    // reading the field makes sure TestFiles is loaded before the scan
    TestFiles.TEST_FILE_PATH
    val context: Context = activity

    val ROOT_PATH = ExternalStorage.ROOT_PATH
    val installedApps = AppInfoHelper.getInstalledAppList(
        activity
    )
    // listPaths holds every folder already given to some child and is checked before each new
    // folder is added; listPackages feeds the database query; junkChildren gets one entry per app.
    val listPaths: MutableList<String> = ArrayList()
    val listPackages: MutableList<String> = ArrayList()
    val junkChildren: MutableList<JunkChild> = ArrayList()
    for (app in installedApps) {
        val pkName = app.packageName
        // Apps with a null or empty package name get no child and are left out of the query.
        if (!pkName.isNullOrEmpty()) {
            listPackages.add(pkName)
            val junkChild = JunkChild()
            junkChild.owner = app
            junkChild.isSelected = true
            junkChild.count = 11

            val logFolder = JunkFile()
            // For example, with a ROOT_PATH of /sdcard and package com.example this is
            // /sdcard/Android/data/com.example/logs. It is listed whether or not the folder
            // exists.
            val logPath = ROOT_PATH + "/Android/data/" + pkName + "/logs"
            logFolder.path = logPath
            listPaths.add(logFolder.path)
            logFolder.isSelected = true

            val cacheFolder = JunkFile()
            val cachePath = ROOT_PATH + "/Android/data/" + pkName + "/cache"
            cacheFolder.path = cachePath

            val jCaches: MutableList<JunkFile> = ArrayList()
            var extraPaths = emptyArray<String>()
            // Only the packages named below get extra folders; every other app keeps the empty
            // array and ends up with just its logs and cache folders.
            when (pkName) {
                "org.telegram.messenger" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Telegram/Telegram Images"),
                        if__2.return__3(ROOT_PATH, "/Telegram/Telegram Video"),
                        if__2.return__3(ROOT_PATH, "/Telegram/Telegram Documents"),
                        if__2.return__3(ROOT_PATH, "/Telegram/Telegram Audio")
                    )

                "com.whatsapp" -> {
                    val paths = arrayOf(
                        "Media/WhatsApp Video",
                        "Media/WhatsApp Images",
                        "Media/WhatsApp Audio",
                        "Media/WhatsApp Voice Notes",
                        "Media/WhatsApp Video",
                        "Media/WhatsApp Video Notes",
                        "Media/WhatsApp Stickers",
                        "Media/WhatsApp Animated Gifs",
                        "Media/Wallpapers",
                        "Media/.Statuses",
                        "Backups/Wallpapers",
                        "Media/WallPaper",
                        "Media/WhatsApp Documents",
                        "Media/WhatsApp Profile Photos",
                        "Media/Databases",
                        "Backups"
                    )
                    val list: MutableList<String> = ArrayList()
                    // Each relative path is placed under three roots, so the 16 entries give 48
                    // candidate paths.
                    for (path in paths) {
                        list.add("$ROOT_PATH/WhatsApp/$path")
                        list.add("$ROOT_PATH/Android/data/com.whatsapp/$path")
                        list.add("$ROOT_PATH/Android/media/com.whatsapp/WhatsApp/$path")
                    }
                    extraPaths = list.toTypedArray<String>()
                }

                "com.discord" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Android/data/com.discord/files/Pictures/Discord"),
                        if__2.return__3(ROOT_PATH, "/Android/data/com.discord/files/Movies/Discord")
                    )

                "com.tencent.mm" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Pictures/WeChat"),
                        if__2.return__3(ROOT_PATH, "/Android/data/com.tencent.mm/MicroMsg")
                    )

                "com.instagram.android" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Pictures/Instagram"),
                        if__2.return__3(ROOT_PATH, "/Movies/Instagram")
                    )

                "com.twitter.android" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Pictures/Twitter"),
                        if__2.return__3(ROOT_PATH, "/Movies/Twitter")
                    )

                "com.facebook.katana" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/DCIM/Facebook")
                    )

                "com.facebook.orca" ->
                    extraPaths = arrayOf(
                        TextColorHelper.buildPath(ROOT_PATH, "/Android/data/", pkName, "/files"),
                        if__2.return__3(ROOT_PATH, "/Pictures/Messenger"),
                        if__2.return__3(ROOT_PATH, "/Movies/Messenger")
                    )
            }
            if (extraPaths.isNotEmpty()) {
                // The log path is already in listPaths at this point, but the cache path is not
                // added until after this loop. For WhatsApp, ROOT/WhatsApp/Backups/Wallpapers
                // starts with ROOT/WhatsApp/Backups/, so it is skipped and counted within Backups.
                for (path in extraPaths) {
                    // A folder listed twice, or inside another listed folder, is measured there.
                    if (path in listPaths || extraPaths.any { path.startsWith("$it/") }) continue
                    val myPkNameFolder = JunkFile()
                    myPkNameFolder.isSelected = true
                    myPkNameFolder.path = path
                    listPaths.add(myPkNameFolder.path)
                    jCaches.add(myPkNameFolder)
                }
            }
            listPaths.add(cacheFolder.path)
            cacheFolder.isSelected = true
            // Children are ordered with the extra folders first, then logs, then cache.
            jCaches.add(logFolder)
            jCaches.add(cacheFolder)
            junkChild.children = jCaches
            junkChildren.add(junkChild)
        }
    }
    // The database file must be in place before it is opened at TEST_FILE_PATH below.
    TestFiles.copyTestFileIfMissing()
    var db: SQLiteDatabase? = null
    var cursor: Cursor? = null
    try {
        db = SQLiteDatabase.openOrCreateDatabase(TestFiles.TEST_FILE_PATH, null, null)
        val queryBuilder = java.lang.StringBuilder()
        queryBuilder.append("SELECT * FROM app_cache_path WHERE ")
        // Each package adds one equality test, and OR is left off the last one. For packages a and
        // b this gives: packageName = 'a' OR packageName = 'b'.
        for ((index, pkName) in listPackages.withIndex()) {
            queryBuilder.append("packageName = '$pkName' ")
            if (index != listPackages.size - 1) queryBuilder.append("OR ")
        }
        cursor = db?.rawQuery(queryBuilder.toString(), null)
        cursor?.run {
            if (this.count > 0) {
                val pm = context.packageManager
                while (this.moveToNext()) {
                    val path = this.getString(this.getColumnIndexOrThrow("path"))
                    val pamPackageName = this.getString(this.getColumnIndexOrThrow("packageName"))
                    // Rows for packages that are not installed are skipped.
                    val f = AppUtils.isAppInstalled(pamPackageName)
                    if (!f) continue
                    // The path column is parsed as a JSON list of strings. A null or empty list
                    // adds nothing.
                    val keyPaths: ArrayList<String>? = Gson().fromJson(
                        path,
                        ActivityCallback().type
                    )
                    if (keyPaths.isNullOrEmpty()) continue
                    for (keyPath in keyPaths) {
                        // Key paths are joined to the external storage root with one slash. Both
                        // Foo/bar and /Foo/bar become ROOT/Foo/bar.
                        val externalStoragePathWithKey =
                            PathUtils.getExternalStoragePath() + (if (keyPath.startsWith("/")) "" else "/") + keyPath
                        val fileWithKey = File(externalStoragePathWithKey)
                        // Only folders that exist and are not yet owned by any child are taken.
                        // This also drops a key path that matches a log, cache or extra folder
                        // added above.
                        if (fileWithKey.exists() && !listPaths.contains(externalStoragePathWithKey)) {
                            try {
                                var alreadyAdded = false
                                // If a child for this package already exists, the folder is
                                // appended to it and the search stops at the first match.
                                for (junkChild in junkChildren) {
                                    if (junkChild.owner?.packageName == pamPackageName) {
                                        val cache = JunkFile()
                                        cache.path = externalStoragePathWithKey
                                        cache.isSelected = true
                                        junkChild.children.add(cache)
                                        listPaths.add(cache.path)
                                        alreadyAdded = true
                                        break
                                    }
                                }
                                // Otherwise the package is installed but not in the list from
                                // AppInfoHelper, so a new child is built from AppUtils' info, as
                                // long as that info is not null.
                                if (!alreadyAdded) {
                                    val installedApp: AppUtils.AppInfo? = AppUtils.getAppInfo(pamPackageName)
                                    if (installedApp != null) {
                                        val app = AppInfo()
                                        // If the package manager throws while loading the icon,
                                        // the default app drawable is used instead.
                                        val icon: Drawable = try {
                                            pm.getApplicationIcon(pamPackageName)
                                        } catch (ignored: Exception) {
                                            ResourceUtils.getDrawable(R.drawable.ic_default_app)
                                        }
                                        app.icon = icon
                                        app.name = installedApp.name
                                        app.packageName = installedApp.packageName

                                        // only done when usage-stats access is granted
                                        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

                                        if (manager!!.checkOpNoThrow(
                                                AppOpsManager.OPSTR_GET_USAGE_STATS,
                                                Process.myUid(),
                                                context.packageName
                                            ) == AppOpsManager.MODE_ALLOWED
                                        ) {
                                            try__2.default__3(context, app)
                                        }
                                        // The new child is set up like the ones from the first
                                        // loop: selected, count 11, and one selected folder.
                                        val junkChild = JunkChild()
                                        junkChild.owner = app
                                        junkChild.isSelected = true
                                        junkChild.count = 11
                                        val cache = JunkFile()
                                        cache.path = externalStoragePathWithKey
                                        cache.isSelected = true
                                        junkChild.children.add(cache)
                                        junkChildren.add(junkChild)
                                        listPaths.add(cache.path)
                                    }
                                }
                            } catch (ignored: Throwable) { }
                        }
                    }
                }
            }
        }
    } catch (ignored: Throwable) {
    } finally {
        // The cursor is closed before the database it was read from.
        cursor?.close()
        db?.close()
    }
    // Each child's size is the running sum of its folders' sizes, and size mirrors totalSize after
    // each folder. For example, folders of 10 and 30 bytes give totalSize 40.
    junkScanner.listeners.addAll(junkChildren)
    for (node in junkScanner.listeners) {
        for (junkFile in node.children) {
            val size: Long
            size = JunkFileHelper.loadFolderSizeAsync(context, junkFile.path)
            junkFile.size = size
            node.totalSize += size
            node.size = node.totalSize
        }
    }

    //remove empty children
    val nonEmpties: MutableList<JunkChild> = ArrayList()
    // Children whose folders add up to zero or less are dropped, so apps with no existing or
    // non-empty folders do not show up.
    for (junkChild in junkScanner.listeners) {
        if (junkChild.totalSize > 0) nonEmpties.add(junkChild)
    }
    // The kept children replace the listeners as a CopyOnWriteArrayList and are then appended to
    // the result's children.
    junkScanner.listeners = CopyOnWriteArrayList(nonEmpties)
    result.children.addAll(junkScanner.listeners)
    //increase totalSize of result by totalSize of listeners children
    result.totalSize = result.totalSize + junkScanner.listeners.sumJunkSize()
    result.size = result.totalSize
}
