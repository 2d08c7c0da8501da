package com.quarinor.organizer.ui.activity.cleanup

import android.app.AppOpsManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.FileItem
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoExifActivityTest {

    @Before
    fun setUp() {
        MediaRowsProvider.rows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, MediaStore.AUTHORITY)
        // All-files access: deletes need no MediaStore confirmation (isExternalStorageManager reads
        // the first external dir).
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** A bare JPEG with one EXIF tag written by ExifInterface. */
    private fun jpeg(name: String, tag: String, value: String): File {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        val file = File(dir, name)
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        ExifInterface(file.path).apply { setAttribute(tag, value); saveAttributes() }
        MediaRowsProvider.rows.add(file)
        return file
    }

    /** Lists the image without camera tags, a tap shows its tags, and Clean deletes it. */
    @Test
    fun listsImagesWithoutCameraTagsAndShowsTheirTags() {
        val photo = jpeg("photo.jpg", ExifInterface.TAG_DATETIME_ORIGINAL, "2020:01:01 10:00:00")
        val drawing = jpeg("drawing.jpg", ExifInterface.TAG_SOFTWARE, "Paint")
        val activity = Robolectric.buildActivity(PhotoExifActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning() == false }
        val group = activity.binding.imageGroup
        group.measure(0, 0); group.layout(0, 0, 1080, 1920)
        val rows = group.myAdapter.data.filterIsInstance<FileItem>()
        assertEquals(listOf("drawing.jpg"), rows.map { File(it.path).name })

        val position = group.myAdapter.data.indexOf(rows[0])
        group.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_exif)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text2).text.toString() }
        assertTrue(shown.toString(), "Paint" in shown)

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        activity.binding.tvCleanup.performClick()
        waitFor { !drawing.exists() }
        assertTrue(photo.exists())
    }

    /** A camera tag keeps a photo out unless "including photos" is on. */
    @Test
    fun cameraTagsExcludeAPhotoUnlessIncludingPhotos() {
        val photo = jpeg("photo.jpg", ExifInterface.TAG_DATETIME_ORIGINAL, "2020:01:01 10:00:00")
        val activity = Robolectric.buildActivity(PhotoExifActivity::class.java).get()
        val item = FileItem(photo.name, photo.path, 4, System.currentTimeMillis(), mapOf("exif" to ExifInterface(photo.path)), 1)
        assertFalse(activity.isEligibleImage(item))
        activity.includeAllPhotos = true
        assertTrue(activity.isEligibleImage(item))
    }
}
