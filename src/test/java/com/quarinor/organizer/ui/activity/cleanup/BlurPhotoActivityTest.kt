package com.quarinor.organizer.ui.activity.cleanup

import android.provider.MediaStore
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A 64 x 64 grey PNG in DCIM, listed by the fake MediaStore; [grey] gives each pixel's value. */
fun png(name: String, grey: (Int, Int) -> Int): File {
    val dir = File(android.os.Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until 64) for (x in 0 until 64) {
        val g = grey(x, y)
        img.setRGB(x, y, (g shl 16) or (g shl 8) or g)
    }
    val file = File(dir, name)
    ImageIO.write(img, "png", file)
    MediaRowsProvider.rows.add(file)
    return file
}

@RunWith(RobolectricTestRunner::class)
class BlurPhotoActivityTest {

    @Before
    fun setUp() {
        MediaRowsProvider.rows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Lists the blurred image and not the sharp one; Clean deletes it and shows the result. */
    @Test
    fun listsBlurryPhotosAndDeletesSelected() {
        grantStorage()
        val sharp = png("sharp.png") { x, y -> if ((x / 4 + y / 4) % 2 == 0) 255 else 0 }
        val soft = png("soft.png") { x, _ -> x * 4 }

        val activity = Robolectric.buildActivity(BlurPhotoActivity::class.java).setup().get()
        waitFor { activity.scanner?.isRunning() == false }
        val group = activity.binding.imageGroup
        assertEquals(1, group.total)

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        assertEquals(listOf(soft.path), group.getAllSelected().map { it.path })
        activity.binding.tvCleanup.performClick()
        waitFor { group.total == 0 }
        assertFalse(soft.exists())
        assertTrue(sharp.exists())
        assertTrue(activity.cleanController.isCleaning())
    }
}
