package com.quarinor.organizer.ui.activity.cleanup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.adapter3.FileItem
import app.cleanup.OptHistoryBean
import app.junk.AnalyticsTracker
import com.blankj.utilcode.util.GsonUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** MediaStore images and videos of a test: path, size, width, height, modified (ms). */
class MediaRowsProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val columns = projection!!
        val cursor = MatrixCursor(columns)
        for ((i, f) in rows.withIndex()) {
            cursor.addRow(columns.map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> f.path
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT -> 40
                    MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> f.lastModified() / 1000
                    MediaStore.MediaColumns.DISPLAY_NAME -> f.name
                    MediaStore.MediaColumns.MIME_TYPE -> if (f.name.endsWith("mp4")) "video/mp4" else "image/jpeg"
                    else -> i.toLong()
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    companion object {
        val rows = ArrayList<File>()
    }
}

fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class CompressPhotoMainActivityTest {

    @Before
    fun setUp() {
        declaredScreensOnly()
        MediaRowsProvider.rows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, MediaStore.AUTHORITY)
        AnalyticsTracker.putString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
    }

    private fun photo(name: String, ageDays: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM")
        dir.mkdirs()
        val file = File(dir, name)
        val bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.setLastModified(System.currentTimeMillis() - ageDays * 86_400_000L)
        MediaRowsProvider.rows.add(file)
        return file
    }

    @Test
    fun listsPhotosAndNextHandsTheSelectionToOptions() {
        photo("a.jpg", 10)
        photo("b.jpg", 400)
        val activity = Robolectric.buildActivity(CompressPhotoMainActivity::class.java).setup().get()
        waitFor { activity.scanState!!.async.not() }
        assertEquals(2, activity.binding.fileGroupView.getAllItemsSize())

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.titleText.performClick()
        val next = shadowOf(activity.application).nextStartedActivity
        assertEquals(CompressPhotoOptionsActivity::class.java.name, next.component!!.className)
        assertEquals(setOf("a.jpg", "b.jpg"), CompressPhotoOptionsActivity.photos.map { File(it.path).name }.toSet())
    }

    @Test
    fun ageRangesPickPhotosByDaysOld() {
        val activity = Robolectric.buildActivity(CompressPhotoMainActivity::class.java).setup().get()
        fun item(days: Long) = FileItem("p.jpg", "/p.jpg", 1, System.currentTimeMillis() - days * 86_400_000L, null, 0)
        activity.ageRangeFilters = mutableListOf(0)
        assertTrue(activity.ms(item(100)))
        assertFalse(activity.ms(item(200)))
        activity.ageRangeFilters = mutableListOf(3)
        assertTrue(activity.ms(item(1200)))
        assertFalse(activity.ms(item(10)))
    }

    @Test
    fun historyListsEntriesNewestFirst() {
        val beans = listOf(
            OptHistoryBean(100, 1_000, "/sdcard/old.jpg", "photo"),
            OptHistoryBean(200, 5_000, "/sdcard/new.mp4", "video")
        )
        AnalyticsTracker.putString("SP_KEY_OPTIMIZE_HISTORY_LIST", GsonUtils.toJson(beans))
        val activity = Robolectric.buildActivity(OptimizeHistoryActivity::class.java).setup().get()
        val list = activity.binding.list
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("new.mp4", first.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun historyIsEmptyWithoutEntries() {
        val activity = Robolectric.buildActivity(OptimizeHistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.emptyState.root.visibility)
        assertEquals(
            activity.getString(R.string.no_optimized_history),
            activity.binding.emptyState.text.text.toString()
        )
    }
}
