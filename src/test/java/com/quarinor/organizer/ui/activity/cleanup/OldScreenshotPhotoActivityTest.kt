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

@RunWith(RobolectricTestRunner::class)
class OldScreenshotPhotoActivityTest {

    /** Nothing in the app starts this screen: it lists Pictures/Screenshots, and Clean deletes the selection. */
    @Test
    fun listsPicturesScreenshotsAndDeletesSelected() {
        grantStorage()
        val a = shot(Environment.DIRECTORY_PICTURES, "Screenshots", "a.png", 5)
        val b = shot(Environment.DIRECTORY_PICTURES, "Screenshots", "b.png", 900)
        val other = shot(Environment.DIRECTORY_DCIM, "Screenshots", "c.png", 5)

        val activity = Robolectric.buildActivity(OldScreenshotPhotoActivity::class.java).setup().get()
        waitFor { !activity.loading }
        assertEquals(2, activity.totalCount)

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        assertEquals(2, activity.selectedCount)
        activity.binding.cleanupLabel.performClick()
        waitFor { activity.binding.imageGroup.total == 0 }
        assertFalse(a.exists() || b.exists())
        assertTrue(other.exists())
    }
}
