/*
 * Collects leftover app folders into a junk group in three passes. The first two take
 * package-shaped directories under the external root's android/data and under the root itself that
 * match no installed app. The third takes folders listed in a residue database whose package
 * pattern contains an installed package name. Each hit becomes a preselected JunkChild with the
 * folder name in path and the full path in mimeType. Group and total sizes are recomputed from all
 * children at the end, and also on the early return when no package names exist.
 */
package app.junk.scan

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.clean2.AppInfoHelper
import app.clean2.JunkFileHelper
import app.clean2.sumJunkSize
import app.junk.model.AppInfo
import app.junk.model.JunkGroup
import app.junk.ExternalStorage
import app.junk.TestFiles
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.quarinor.organizer.entity.JunkChild
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import java.io.File

class ResidueScanJob(val activity: JunkScanActivity, val group: JunkGroup) {

    /**
     * Runs on the caller's dispatcher, and ScanPipelineJob calls it inside Dispatchers.IO. Both
     * directory passes add to group.children before the database pass, so the final size covers
     * all three passes.
     */
    suspend fun run() {
        val apps = AppInfoHelper.getInstalledAppList(activity)
        scanPackageDirs(
            apps,
            activity, group, PathUtils.getRootPathExternalFirst() + "/android/data",
        )
        scanPackageDirs(apps, activity, group, PathUtils.getRootPathExternalFirst())

        // Fetches the installed list again and keeps only non-empty package names, and an empty
        // result skips the database entirely.
        val residual = AppInfoHelper.getInstalledAppList(activity)
        val pkgs = ArrayList<String>()
        for (app in residual) {
            val pkg = app.packageName
            if (!pkg.isNullOrEmpty()) {
                pkgs.add(pkg)
            }
        }
        if (pkgs.isEmpty()) {
            group.groupSize = group.children.sumJunkSize()
            group.totalSize = group.groupSize
            return
        }
        val projection = TestFiles.PROJECTION
        TestFiles.copyTestFileIfMissing()
        val paths = ArrayList<String>()
        var cursor: Cursor? = null
        var db: SQLiteDatabase? = null
        try {
            db = SQLiteDatabase.openOrCreateDatabase(TestFiles.TEST_FILE_PATH, null, null)
            // Builds one query that joins one LIKE term per package with OR, and single quotes are
            // doubled so a name cannot end the literal. For packages a.b.c and x.y.z the clause is
            // packageName like '%a.b.c%' OR packageName like '%x.y.z%'.
            val sel = StringBuilder("SELECT path FROM residue_junk WHERE ")
            for (i in pkgs.indices) {
                sel.append("packageName like '%${pkgs[i].replace("'", "''")}%' ")
                if (i != pkgs.size - 1) sel.append("OR ")
            }
            cursor = db?.rawQuery(sel.toString(), null)
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val path = cursor.getString(cursor.getColumnIndexOrThrow("path"))
                    // Stored paths are relative to ExternalStorage.ROOT_PATH, and rows whose
                    // target no longer exists are dropped.
                    if (!path.isNullOrEmpty() && FileUtils.isFileExists(ExternalStorage.ROOT_PATH + "/" + path)) {
                        paths.add(ExternalStorage.ROOT_PATH + "/" + path)
                    }
                }
            }
        } catch (e: Throwable) {
            // a failed lookup keeps the paths found so far
        } finally {
            cursor?.close()
            db?.close()
        }
        for (path in paths) {
            scanDirSizes(activity, group, path)
        }
        group.groupSize = group.children.sumJunkSize()
        group.totalSize = group.groupSize
    }

    companion object {
        /**
         * Adds one child per non-empty subdirectory of path. A missing or unreadable path gives a
         * null listing and adds nothing.
         */
        suspend fun scanDirSizes(context: Context, group: JunkGroup, path: String) {
            val files = File(path).listFiles() ?: return
            for (file in files) {
                if (!file.isDirectory) continue
                val size = JunkFileHelper.loadFolderSizeAsync(context, file.path)
                if (size == 0L) continue
                val junk = JunkChild().apply {
                    this.path = file.name
                    // The folder's full path, for the delete (APK items keep theirs here too).
                    mimeType = file.path
                    totalSize = size
                    this.size = size
                    count = 6
                    selected = true
                }
                group.children.add(junk)
            }
        }

        /**
         * Unlike scanDirSizes, this keeps folders whose size is zero.
         */
        suspend fun scanPackageDirs(
            apps: ArrayList<AppInfo>,
            activity: JunkScanActivity,
            group: JunkGroup,
            path: String,
        ) {
            val dataDir = File(path)
            val files = dataDir.listFiles() ?: return
            for (file in files) {
                if (!file.isDirectory) continue
                // folders of installed apps are not residue
                val match = apps.find { it.packageName == file.name }
                if (match != null) continue
                // only hidden-free names shaped like a package name count
                if (file.name.startsWith(".")) continue
                // The name needs at least three dot-separated parts, so com.example.app passes and
                // com.example is skipped.
                if (file.name.split(".").size < 3) continue
                val size = JunkFileHelper.loadFolderSizeAsync(activity, file.path)
                val junk = JunkChild().apply {
                    this.path = file.name
                    // The folder's full path, for the delete (APK items keep theirs here too).
                    mimeType = file.path
                    totalSize = size
                    this.size = size
                    count = 6
                    selected = true
                }
                group.children.add(junk)
            }
        }
    }
}
