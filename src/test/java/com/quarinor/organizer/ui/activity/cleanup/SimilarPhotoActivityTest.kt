package com.quarinor.organizer.ui.activity.cleanup

import android.provider.MediaStore
import app.cleanup.SimilarPhotoResultHandler
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimilarPhotoActivityTest {

    @Before
    fun setUp() {
        MediaRowsProvider.rows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Two near-identical images form a group, a different one stays out; Clean deletes the group. */
    @Test
    fun groupsSimilarPhotosAndDeletesSelected() {
        grantStorage()
        val a = png("a.png") { x, _ -> x * 4 }
        val b = png("b.png") { x, y -> if (x == 10 && y == 10) 128 else x * 4 }
        val other = png("c.png") { x, _ -> 252 - x * 4 }

        val activity = Robolectric.buildActivity(SimilarPhotoActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning() == false }
        val group = activity.binding.similarGroup
        assertEquals(1, group.groups.size)
        assertEquals(2, group.total)

        // The filter at 100 % similarity: no pair agrees above it, so the list empties.
        SimilarPhotoResultHandler(activity, 0).invoke(100, mutableListOf(0, 1, 2, 3))
        assertEquals(0, group.total)
        SimilarPhotoResultHandler(activity, 0).invoke(68, mutableListOf(0, 1, 2, 3))
        assertEquals(2, group.total)

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        assertEquals(setOf(a.path, b.path), group.getAllSelected().map { it.path }.toSet())
        activity.binding.cleanButton.performClick()
        waitFor { group.total == 0 }
        assertTrue(!a.exists() && !b.exists())
        assertTrue(other.exists())
        assertTrue(activity.cleanController.isCleaning())
    }
}
