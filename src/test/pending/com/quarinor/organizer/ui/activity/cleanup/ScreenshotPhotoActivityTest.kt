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
import org.robolectric.RuntimeEnvironment
import android.app.AppOpsManager
import android.os.Process
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreenshotPhotoActivityTest {

    private fun shot(folder: String, name: String, daysOld: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
        val f = File(dir, name)
        f.writeBytes(ByteArray(2000) { 7 })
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

    /** Lists both Screenshots folders and nothing else; the age filter narrows; Clean deletes the selection. */
    @Test
    fun listsScreenshotsFiltersAndDeletes() {
        // All-files access granted, as the tools ask before opening this screen.
        val ctx = RuntimeEnvironment.getApplication()
        ctx.getSystemService(AppOpsManager::class.java).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), ctx.packageName, AppOpsManager.MODE_ALLOWED
        )
        val fresh = shot("Pictures/Screenshots", "fresh.png", 5)
        val old = shot("DCIM/Screenshots", "old.png", 1500)
        val photo = shot("Pictures", "photo.png", 5)

        val activity = Robolectric.buildActivity(ScreenshotPhotoActivity::class.java).setup().get()
        idleUntil { activity.scanTask?.isRunning() == false }
        val group = activity.binding.imageGroup
        assertEquals(2, group.getAllItemsSize())

        activity.toolbarSelectAll()
        assertEquals(setOf(fresh.path, old.path), group.getAllSelected().map { it.path }.toSet())

        // What the filter popup's confirm passes on: only the "older than three years" bucket.
        app.cleanup.ScreenshotPhotoListCallback(activity, 1).invoke(mutableListOf(3))
        idleUntil { group.getAllItemsSize() == 1 }
        activity.toolbarSelectAll()
        assertEquals(listOf(old.path), group.getAllSelected().map { it.path })

        activity.binding.cleanupLabel.performClick()
        idleUntil { !old.exists() }
        assertTrue(fresh.exists())
        assertTrue(photo.exists())
        assertFalse(old.exists())
    }

    private fun ScreenshotPhotoActivity.toolbarSelectAll() {
        binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
