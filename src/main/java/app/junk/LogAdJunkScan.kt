/*
 * Builds a "system spam" JunkGroup that holds a LOG child followed by an AD child. The LOG child
 * collects MediaStore rows whose path ends in .log or .logs. The AD child merges two sources:
 * MediaStore rows whose path ends in ad, Ad or AD, then files listed from directories named in the
 * advertise_cache table, with adScanned preventing duplicates. If a query fails, an empty
 * JunkChild still takes that child's place, so both entries are always added. Group sizes are
 * summed from both children after they are added.
 */
package app.junk

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import app.clean2.logError
import app.clean2.sumJunkSize
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.entity.JunkChild
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import app.junk.model.JunkFile
import app.junk.model.JunkGroup

/**
 * Scan log files (.log, .logs) and ad files (*ad, *Ad, *AD) on external storage,
 * plus the ad directories listed in the advertise_cache table.
 * Returns a JunkGroup with 2 children: LOG files and AD files.
 */
fun logAdJunkScan(activity: JunkScanActivity): JunkGroup {
    val systemSpam = JunkGroup().also { group ->
        val children = group.children

        // 1. LOG files
        val listCursor = TestFiles.PROJECTION
        // queryUri and cursor are vars because the AD query below reuses them.
        var queryUri: Uri = MediaStore.Files.getContentUri("external")
        var cursor: Cursor? = null
        try {
            cursor = activity.contentResolver
                .query(
                    queryUri,
                    listCursor,
                    "(_data LIKE '%.log' or _data LIKE '%.logs')",
                    null,
                    null
                )
        } catch (th: Throwable) {
            logError(th)
        }
        var log: JunkChild? = null
        // Only a successful query gives the LOG child its count and label; otherwise a bare
        // JunkChild is added in its place.
        if (cursor != null) {
            log = JunkChild().also { log ->
                log.count = 21
                log.path = activity.getString(R.string.junk_LogFiles)
                var childrenList: MutableList<JunkFile> = ArrayList<JunkFile>()
                while (cursor.moveToNext()) {
                    try {
                        val junkFile = JunkFile()
                        junkFile.path = cursor.getString(
                            cursor.getColumnIndexOrThrow("_data")
                        )
                        junkFile.size = cursor.getLong(
                            cursor.getColumnIndexOrThrow("_size")
                        )
                        // The running total grows per row, so files of 100 and 250 bytes leave
                        // totalSize at 350.
                        log.setTotalSize(log.totalSize + junkFile.size)
                        log.size = log.totalSize
                        childrenList.add(junkFile)
                    } catch (_: Throwable) {
                    }
                }
                log.setChildren(childrenList)
                log.size = log.totalSize
                // A LOG child with no bytes, including one with an empty file list, starts
                // unselected.
                log.isSelected = log.size > 0
                // The cursor is closed inside this block; the AD cursor is closed separately after
                // its loop.
                cursor.close()
            }
        }
        if (log == null) {
            log = JunkChild()
        }
        children.add(log!!)

        // 2. AD files
        val listCursor2 = TestFiles.PROJECTION
        // Collects the paths read from MediaStore so the directory pass skips files it already
        // counted.
        val adScanned: MutableList<String> = ArrayList<String>()
        queryUri = MediaStore.Files.getContentUri("external")
        cursor = null
        // Shared by both AD passes and attached to the AD child only at the end.
        val adFilesList: MutableList<JunkFile> = ArrayList<JunkFile>()
        try {
            cursor = activity.contentResolver
                .query(
                    queryUri,
                    listCursor2,
                    "(_data LIKE '%ad' or _data LIKE '%Ad' or _data LIKE '%AD')",
                    null,
                    null
                )
        } catch (th: Throwable) {
            logError(th)
        }
        var ad: JunkChild? = null
        if (cursor != null) {
            ad = JunkChild().also { adC ->
                adC.count = 22
                adC.path = activity.getString(R.string.junkFiles_AD_junk)
                while (cursor.moveToNext()) {
                    try {
                        val junkFile = JunkFile()
                        junkFile.path = cursor.getString(
                            cursor.getColumnIndexOrThrow("_data")
                        )
                        junkFile.size = cursor.getLong(
                            cursor.getColumnIndexOrThrow("_size")
                        )
                        adC.setTotalSize(adC.totalSize + junkFile.size)
                        adC.size = adC.totalSize
                        adFilesList.add(junkFile)
                        // Records filePath, not path, for the later duplicate check against
                        // absolutePath values.
                        adScanned.add(junkFile.filePath)
                    } catch (_: Throwable) {
                    }
                }
            }
        }
        cursor?.close()

        // Ad directories cached in the advertise_cache table
        TestFiles.copyTestFileIfMissing()
        // Holds absolute directory paths that exist on disk, built from table entries relative to
        // ExternalStorage.ROOT_PATH.
        var dbAdPaths: MutableList<String> = ArrayList<String>()
        var db: SQLiteDatabase? = null
        var cursor1: Cursor? = null
        try {
            db = SQLiteDatabase.openOrCreateDatabase(TestFiles.TEST_FILE_PATH, null, null)
            if (db != null) {
                cursor1 = db.query("advertise_cache", arrayOf("path"), null, null, null, null, null)
            }
            if (cursor1 != null && cursor1.count > 0) {
                while (cursor1.moveToNext()) {
                    val columnIndex1 = cursor1.getColumnIndexOrThrow("path")
                    val string = cursor1.getString(columnIndex1)
                    if (string != null && string.length != 0) {
                        if (FileUtils.isFileExists("${ExternalStorage.ROOT_PATH}/$string")) {
                            dbAdPaths.add("${ExternalStorage.ROOT_PATH}/$string")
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
        if (!dbAdPaths.isEmpty()) {
            // When the AD query failed, this fresh child gets neither a count nor a label, only
            // files and sizes.
            if (ad == null) {
                ad = JunkChild()
            }
            for (dbAdPath in dbAdPaths) {
                val files = FileUtils.listFilesInDir(dbAdPath)!!
                for (st in files) {
                    // Files already taken from MediaStore are skipped; each new one is recorded so
                    // the same path seen through another table directory is not added again.
                    if (!adScanned.contains(st.absolutePath)) {
                        val junkFile = JunkFile()
                        junkFile.path = st.absolutePath
                        junkFile.size = st.length()
                        // Sizes come from File.length() here, not from MediaStore, and add to the
                        // same running total.
                        ad!!.setTotalSize(ad!!.totalSize + junkFile.size)
                        ad!!.size = ad!!.totalSize
                        adFilesList.add(junkFile)
                        adScanned.add(st.absolutePath)
                    }
                }
            }
        }
        // With neither source yielding a child, an empty placeholder keeps the AD slot; otherwise
        // the merged list is attached and selection follows whether any bytes were found.
        if (ad == null) {
            ad = JunkChild()
        } else {
            ad!!.setChildren(adFilesList)
            ad!!.size = ad!!.totalSize
            ad!!.isSelected = ad!!.size > 0
        }
        children.add(ad!!)
        // Group size is LOG plus AD, for example 350 + 1,200 = 1,550 bytes.
        val adSize = children.sumJunkSize()
        group.totalSize = adSize
        group.size = adSize
        group.type = 2
        group.order = 2
        group.title = activity.getString(R.string.system_spam)
    }
    return systemSpam
}
