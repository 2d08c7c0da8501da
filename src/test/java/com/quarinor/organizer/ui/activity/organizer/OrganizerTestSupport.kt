package com.quarinor.organizer.ui.activity.organizer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

/** MediaStore images table of a test: one row per DATA path. */
class FakeMediaProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.Media.DATA)
        val cursor = MatrixCursor(columns)
        for (path in rows) {
            cursor.addRow(columns.map {
                if (it == MediaStore.Images.Media.DATA) path else File(path).parentFile!!.name
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rows.remove(selectionArgs!![0])) 1 else 0

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int {
        val i = rows.indexOf(selectionArgs!![0])
        if (i < 0) return 0
        rows[i] = values!!.getAsString(MediaStore.Images.Media.DATA)
        return 1
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    companion object {
        val rows = ArrayList<String>()

        fun install() {
            rows.clear()
            Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        }
    }
}

/** Writes a photo of [size] bytes taken in [year]/[month] (1-based) and adds its MediaStore row. */
fun addPhoto(folder: String, name: String, year: Int, month: Int, size: Int = 1000): File {
    val dir = File(Environment.getExternalStorageDirectory(), folder)
    dir.mkdirs()
    val file = File(dir, name)
    file.writeBytes(ByteArray(size) { 1 })
    val cal = Calendar.getInstance()
    cal.set(year, month - 1, 10, 12, 0, 0)
    file.setLastModified(cal.timeInMillis)
    FakeMediaProvider.rows.add(file.path)
    return file
}

/** Runs main-thread work until [done] holds; coroutines on Dispatchers.IO run meanwhile. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** A drag event of [action], as the system hands to a drop target. */
fun dragEvent(action: Int): android.view.DragEvent {
    val obtain = android.view.DragEvent::class.java.getDeclaredMethod("obtain")
    obtain.isAccessible = true
    val event = obtain.invoke(null) as android.view.DragEvent
    val field = android.view.DragEvent::class.java.getDeclaredField("mAction")
    field.isAccessible = true
    field.setInt(event, action)
    return event
}

/** Forgets the months stored by earlier tests (the prefs store outlives one test in this JVM). */
fun resetOrganizerStore() {
    app.junk.AnalyticsTracker.memoryCache.clear()
    val mmkv = app.junk.AnalyticsTracker.mmkv ?: return
    for (key in mmkv.allKeys().orEmpty()) if (key.startsWith("otask_")) mmkv.remove(key)
}
