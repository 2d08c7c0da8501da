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
import java.io.File

/** A screenshot-like file in [sub] of a public folder (Pictures, DCIM), [daysOld] days old. */
fun shot(publicDir: String, sub: String, name: String, daysOld: Int): File {
    val dir = File(Environment.getExternalStoragePublicDirectory(publicDir), sub).apply { mkdirs() }
    val f = File(dir, name)
    f.writeBytes(ByteArray(2000) { 7 })
    f.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L)
    return f
}

@RunWith(RobolectricTestRunner::class)
class ScreenshotPhotoActivityTest {

    /** Lists both Screenshots folders and nothing else; the age filter narrows; Clean deletes the selection. */
    @Test
    fun listsScreenshotsFiltersAndDeletes() {
        grantStorage()
        val fresh = shot(Environment.DIRECTORY_PICTURES, "Screenshots", "fresh.png", 5)
        val old = shot(Environment.DIRECTORY_DCIM, "Screenshots", "old.png", 1500)
        val photo = shot(Environment.DIRECTORY_PICTURES, "", "photo.png", 5)

        val activity = Robolectric.buildActivity(ScreenshotPhotoActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning() == false }
        val group = activity.binding.imageGroup
        assertEquals(2, group.total)

        activity.toolbarSelectAll()
        assertEquals(setOf(fresh.path, old.path), group.getAllSelected().map { it.path }.toSet())

        // What the filter popup's confirm passes on: only the "older than three years" bucket.
        app.cleanup.ScreenshotPhotoListCallback(activity, 1).invoke(mutableListOf(3))
        waitFor { group.total == 1 }
        activity.toolbarSelectAll()
        assertEquals(listOf(old.path), group.getAllSelected().map { it.path })

        activity.binding.cleanupLabel.performClick()
        waitFor { group.total == 0 }
        assertTrue(fresh.exists())
        assertTrue(photo.exists())
        assertFalse(old.exists())
        assertTrue(activity.cleanController.isCleaning())
    }

    private fun ScreenshotPhotoActivity.toolbarSelectAll() {
        binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
