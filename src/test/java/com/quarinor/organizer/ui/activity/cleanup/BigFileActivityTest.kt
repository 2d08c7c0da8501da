package com.quarinor.organizer.ui.activity.cleanup

import android.os.Environment
import android.os.Looper
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lists the files of 5 MB and more, and Clean deletes exactly the selected ones. */
    @Test
    fun listsBigFilesAndDeletesSelected() {
        ShadowEnvironment.setIsExternalStorageManager(true)
        val big = file("movie.bin", 8.0, 3)
        val oldBig = file("backup.zip", 6.0, 800)
        val small = file("note.txt", 1.0, 3)

        val activity = Robolectric.buildActivity(BigFileActivity::class.java).setup().get()
        idleUntil { activity.scanTask?.isRunning() == false }
        assertEquals(2, activity.binding.fileGroup.getAllItemsSize())
        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        assertEquals(setOf(big.path, oldBig.path), activity.binding.fileGroup.getAllSelected().map { it.path }.toSet())
        activity.binding.cleanupButton.performClick()
        idleUntil { !big.exists() && !oldBig.exists() }
        assertTrue(small.exists())
        assertFalse(big.exists())
        assertEquals(0, activity.binding.fileGroup.getAllItemsSize())
    }
}
