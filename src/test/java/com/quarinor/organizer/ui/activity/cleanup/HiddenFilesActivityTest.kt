package com.quarinor.organizer.ui.activity.cleanup

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.FileItem
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HiddenFilesActivityTest {

    private val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 16) + "JFIF".toByteArray()
    private val mp4 = byteArrayOf(0, 0, 0, 0x20) + "ftypisom".toByteArray() + ByteArray(8)

    private fun file(dir: String, name: String, bytes: ByteArray): File {
        val d = File(Environment.getExternalStorageDirectory(), dir).apply { mkdirs() }
        return File(d, name).apply { writeBytes(bytes) }
    }

    @Before
    fun setUp() {
        declaredScreensOnly(Intent.ACTION_CHOOSER to null)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Environment.isExternalStorageManager reads the first external dir.
        ShadowEnvironment.addExternalDir("sdcard")
        file("Download", "x.dat", jpeg)
        file("DCIM", "a.jpg", jpeg)
        file("Download", "clip.bin", mp4)
        file("Download", "film.MP4", mp4)
        file("Download", "note.txt", "hello".toByteArray())
    }

    private fun rowOf(group: FileGroupView, name: String): View {
        group.measure(0, 0); group.layout(0, 0, 1080, 1920)
        val position = group.myAdapter.data.indexOfFirst { it is FileItem && File(it.path).name == name }
        return (group as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Photos are found by content: the JPEG named .dat is listed with the badge, opens as a JPEG, and Export writes it as a .jpg. */
    @Test
    fun hiddenPhotosListsImagesByContentAndExportsWithTheirType() {
        val activity = Robolectric.buildActivity(HiddenPhotoActivity::class.java).setup().get()
        waitFor { activity.scanner?.isRunning == false }
        val group = activity.binding.imageGroup
        assertEquals(setOf("x.dat", "a.jpg"), group.allItems.map { File(it.path).name }.toSet())
        assertEquals(View.VISIBLE, rowOf(group, "x.dat").findViewById<View>(R.id.iv_hidden).visibility)
        assertNotEquals(View.VISIBLE, rowOf(group, "a.jpg").findViewById<View>(R.id.iv_hidden).visibility)

        rowOf(group, "x.dat").findViewById<View>(R.id.iv_image).performClick()
        // The popup shows the type found in the content, not one guessed from the name.
        assertEquals("image/jpeg", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_file_type).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_open).performClick()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals("image/jpeg", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        rowOf(group, "x.dat").findViewById<View>(R.id.iv_image).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_export).performClick()
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ExportFilesDir")
        // The app's toasts put their text in the toast view's message.
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor { toast() != null }
        assertEquals(activity.getString(R.string.export_successful), toast())
        val copy = exported.listFiles()!!.single()
        assertTrue(copy.name, copy.name.endsWith("_x.dat.jpg"))
        assertTrue(copy.readBytes().contentEquals(jpeg))
    }

    /** Storage that can't be listed ends both scans, with nothing found. */
    @Test
    fun unlistableStorageEndsBothScansEmpty() {
        Environment.getExternalStorageDirectory().deleteRecursively()
        val photos = Robolectric.buildActivity(HiddenPhotoActivity::class.java).setup().get()
        waitFor { photos.scanner?.isRunning == false }
        assertTrue(photos.binding.imageGroup.allItems.isEmpty())
        val videos = Robolectric.buildActivity(HiddenVideoActivity::class.java).setup().get()
        waitFor { videos.scanTask?.isRunning == false }
        assertTrue(videos.binding.imageGroup.allItems.isEmpty())
    }

    /** Videos are found by content under any name, not images or text; the selected ones are deleted. */
    @Test
    fun hiddenVideosListsVideosByContentAndDeletesThem() {
        val activity = Robolectric.buildActivity(HiddenVideoActivity::class.java).setup().get()
        waitFor { activity.scanTask?.isRunning == false }
        val group = activity.binding.imageGroup
        assertEquals(
            mapOf("clip.bin" to "mp4", "film.MP4" to "mp4"),
            group.allItems.associate { File(it.path).name to it.extras!!["ext"] }
        )
        assertEquals(View.VISIBLE, rowOf(group, "clip.bin").findViewById<View>(R.id.iv_hidden).visibility)
        assertNotEquals(View.VISIBLE, rowOf(group, "film.MP4").findViewById<View>(R.id.iv_hidden).visibility)

        activity.binding.toolbar.menu.performIdentifierAction(R.id.item_selected, 0)
        activity.binding.cleanupLabel.performClick()
        val download = File(Environment.getExternalStorageDirectory(), "Download")
        waitFor { download.list()!!.toSet() == setOf("x.dat", "note.txt") }
    }
}
