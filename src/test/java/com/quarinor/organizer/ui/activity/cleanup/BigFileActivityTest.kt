package com.quarinor.organizer.ui.activity.cleanup

import android.os.Environment
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import android.app.AppOpsManager
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class BigFileActivityTest {

    private fun file(name: String, mb: Double, daysOld: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val f = File(dir, name)
        RandomAccessFile(f, "rw").use { it.setLength((mb * 1024 * 1024).toLong()) }
        f.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L)
        return f
    }

    /** Lists the files of 5 MB and more, and Clean deletes exactly the selected ones. */
    @Test
    fun listsBigFilesAndDeletesSelected() {
        grantStorage()
        val big = file("movie.bin", 8.0, 3)
        val oldBig = file("backup.zip", 6.0, 800)
        val small = file("note.txt", 1.0, 3)

        val activity = Robolectric.buildActivity(BigFileActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning() == false }
        // Every file walked is kept, only those the rule selects are listed.
        assertEquals(2, activity.binding.fileGroup.total)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        assertEquals(setOf(big.path, oldBig.path), activity.binding.fileGroup.getAllSelected().map { it.path }.toSet())
        activity.binding.cleanupButton.performClick()
        waitFor { activity.binding.fileGroup.total == 0 }
        assertTrue(small.exists())
        assertFalse(big.exists())
        assertEquals(0, activity.binding.fileGroup.total)
        assertTrue(activity.cleanController.isCleaning())
    }

    /** With no file above the minimum size the list stays empty and the empty view shows. */
    @Test
    fun noBigFileShowsTheEmptyView() {
        grantStorage()
        file("note.txt", 1.0, 3)
        val activity = Robolectric.buildActivity(BigFileActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning() == false }
        assertEquals(0, activity.binding.fileGroup.total)
        assertEquals(android.view.View.VISIBLE, activity.binding.noDataView.root.visibility)
    }

    /** Age buckets are upper bounds (half a year, one, three years, older than three) and the minimum size applies too. */
    @Test
    fun ageBucketsAndMinimumSize() {
        val activity = Robolectric.buildActivity(BigFileActivity::class.java).get()
        fun item(daysOld: Int, mb: Int) = app.adapter3.FileItem(
            "f", "/f$daysOld-$mb", mb * 1024L * 1024L,
            System.currentTimeMillis() - daysOld * 86_400_000L, null, -1L
        )
        activity.ageRanges = mutableListOf(1)
        assertTrue(activity.match6(item(100, 6)))
        assertTrue(activity.match6(item(300, 6)))
        assertFalse(activity.match6(item(400, 6)))
        activity.ageRanges = mutableListOf(3)
        assertFalse(activity.match6(item(1000, 6)))
        assertTrue(activity.match6(item(1200, 6)))
        activity.ageRanges = mutableListOf(0, 1, 2, 3)
        assertFalse(activity.match6(item(10, 4)))
        activity.minSizeMb = 3
        assertTrue(activity.match6(item(10, 4)))
    }
}

/** Storage mounted and all-files access granted, as the tools ask before opening their screens. */
fun grantStorage() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    ShadowEnvironment.addExternalDir("sdcard")
    val app = RuntimeEnvironment.getApplication()
    app.getSystemService(AppOpsManager::class.java).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
    )
}
