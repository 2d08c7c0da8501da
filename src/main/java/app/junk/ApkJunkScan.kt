/*
 * Builds one JunkGroup of APK files from two sources. The first is a MediaStore query for paths
 * ending in .apk; the second lists each directory named in the apk_file_path table of the database
 * at TestFiles.TEST_FILE_PATH. Each file found becomes a preselected JunkChild, sized from
 * MediaStore or from the file itself. The apkPaths list, filled during the first pass, stops the
 * second pass from adding the same path twice. A failure in one source is swallowed so the other
 * still contributes, and the group's sizes are summed from its children at the end.
 */
package app.junk

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.MediaStore
import app.clean2.JunkUtils
import app.clean2.logError
import app.clean2.sumJunkSize
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.entity.JunkChild
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import app.junk.model.JunkGroup
import java.io.File

/**
 * Scan APK files on external storage, plus the APK directories listed in the apk_file_path table.
 * Returns a JunkGroup containing APK children.
 */
fun apkJunkScan(activity: JunkScanActivity): JunkGroup {
    val result = JunkGroup()
    // This is the group's own children list; it stays empty until the collected items are merged
    // into it after both passes.
    val allChildren = result.children

    result.title = activity.getString(R.string.useless_apk)
    result.type = 3
    result.order = 2

    val listCursor = TestFiles.PROJECTION
    // Holds absolute paths already turned into children, used for the duplicate check in the
    // directory pass.
    val apkPaths: MutableList<String> = ArrayList<String>()
    var items: MutableList<JunkChild?> = ArrayList<JunkChild?>()

    // External storage APKs
    val queryUri = MediaStore.Files.getContentUri("external")
    var cursor: Cursor? = null
    try {
        // If the query throws, cursor stays null and only the database pass can produce results.
        cursor = activity.contentResolver
            .query(queryUri, listCursor, "(_data LIKE '%.apk')", null, null)
    } catch (th: Throwable) {
        logError(th)
    }
    if (cursor != null && cursor.count > 0) {
        while (cursor.moveToNext()) {
            try {
                val columnIndex = cursor.getColumnIndexOrThrow("_data")
                val path = cursor.getString(columnIndex)
                // Rows whose file no longer exists on disk are skipped, so stale MediaStore
                // entries never reach the group.
                if (!FileUtils.isFileExists(path)) continue

                val child = JunkChild()
                child.count = 3
                child.owner = JunkUtils.getPackageInfoForApk(activity, path)
                // The mimeType field carries the full file path here, as it does in the directory
                // pass below.
                child.mimeType = path
                val sizeIndex = cursor.getColumnIndexOrThrow("_size")
                // Size comes from the MediaStore _size column, not from the file; size then
                // mirrors totalSize.
                child.setTotalSize(cursor.getLong(sizeIndex))
                child.size = child.totalSize
                child.isSelected = true
                items.add(child)
                apkPaths.add(path)
            } catch (_: Throwable) {
            }
        }
    }
    cursor?.close()

    // APK directories cached in the apk_file_path table
    TestFiles.copyTestFileIfMissing()
    var db: SQLiteDatabase? = null
    var cursor1: Cursor? = null
    try {
        // openOrCreateDatabase creates an empty file if none exists; querying the missing table
        // then throws, which the outer catch absorbs, ending this pass.
        db = SQLiteDatabase.openOrCreateDatabase(TestFiles.TEST_FILE_PATH, null, null)
        if (db != null) {
            cursor1 = db.query("apk_file_path", arrayOf("path"), null, null, null, null, null)
        }
        if (cursor1 != null && cursor1.count > 0) {
            while (cursor1.moveToNext()) {
                val columnIndex1 = cursor1.getColumnIndexOrThrow("path")
                val string = cursor1.getString(columnIndex1)
                // Stored paths are relative to ExternalStorage.ROOT_PATH, so an entry "Download"
                // is checked as ROOT_PATH + "/Download"; blank or missing entries are skipped.
                if (string == null || string.length == 0 || !FileUtils.isFileExists(ExternalStorage.ROOT_PATH + "/" + string)) continue

                val fullDir = ExternalStorage.ROOT_PATH + "/" + string
                var files: MutableList<File?> =
                    FileUtils.listFilesInDir(File(fullDir))
                for (file in files) {
                    try {
                        val name = file!!.name
                        // endsWith is case-sensitive, so this pass takes "a.apk" but not "a.APK".
                        if (name.endsWith(".apk") && !apkPaths.contains(file.absolutePath)) {
                            val child = JunkChild()
                            child.count = 3
                            child.owner = JunkUtils.getPackageInfoForApk(
                                activity, file.absolutePath
                            )
                            child.mimeType = file.absolutePath
                            val absolutePath = file.absolutePath
                            // The child is added and its path recorded only if reading the length
                            // succeeds; otherwise the file is dropped silently.
                            try {
                                child.setTotalSize(
                                    FileUtils.getLength(absolutePath)
                                )
                                child.size = child.totalSize
                                child.isSelected = true
                                items.add(child)
                                apkPaths.add(file.absolutePath)
                            } catch (_: Throwable) {
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    } catch (_: Throwable) {
    } finally {
        if (cursor1 != null) {
            cursor1.close()
        }
        if (db != null) {
            db.close()
        }
    }

    allChildren.addAll(items.filterNotNull())

    // Group totals are the sum of the children's sizes, for example 2,000 + 3,500 bytes giving
    // 5,500.
    val apkTotalSize = allChildren.sumJunkSize()
    result.totalSize = apkTotalSize
    result.size = apkTotalSize

    return result
}
