package com.quarinor.organizer.ui.activity.cleanup

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.R
import app.adapter3.FileItem
import app.cleanup.CommonCompressOption
import app.cleanup.ItemCompressOption
import app.junk.AnalyticsTracker
import com.quarinor.organizer.declaredScreensOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressPhotoResultActivityTest {

    @Before
    fun setUp() {
        declaredScreensOnly()
        AnalyticsTracker.putString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
    }

    /** A noisy 120x80 JPEG at quality 100 in DCIM, as step 2 hands it over. */
    private fun option(name: String, quality: Int, auto: Boolean = false): ItemCompressOption {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        val file = File(dir, name)
        val rnd = Random(1)
        val bmp = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        for (x in 0 until 120) for (y in 0 until 80) bmp.setPixel(x, y, rnd.nextInt() or (0xff shl 24))
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val item = FileItem(name, file.path, file.length(), file.lastModified(), mapOf("width" to 120, "height" to 80), 0)
        return ItemCompressOption(item, 120, 80, 120, 80).also { it.isAutoMode = auto; it.quality = quality }
    }

    private fun start(custom: CommonCompressOption?, vararg options: ItemCompressOption): CompressPhotoResultActivity {
        CompressPhotoResultActivity.sharedHolder = custom
        CompressPhotoResultActivity.selectedPhotos.clear()
        CompressPhotoResultActivity.selectedPhotos.addAll(options)
        val activity = Robolectric.buildActivity(CompressPhotoResultActivity::class.java).setup().get()
        waitFor { activity.results.size == options.size && activity.results.all { it.compressedSize > 0 } }
        return activity
    }

    private fun custom(quality: Int) = CommonCompressOption().apply {
        isAutoMode = false; allowChangeQuality = true; allowChangeResolution = false; this.quality = quality
    }

    @Test
    fun customOptionsNextCompressesAndReplaceLeavesSmallerOriginalsAndAHistoryEntry() {
        val photo = option("a.jpg", 100).item!!
        val before = photo.size
        CompressPhotoOptionsActivity.photos.add(photo)
        CompressPhotoOptionsActivity.photos.add(option("out.jpg", 100).item!!)
        val options = Robolectric.buildActivity(CompressPhotoOptionsActivity::class.java).setup().get()
        options.binding.hintText.performClick()
        val rows = options.binding.recyclerList as RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rb_customize).performClick()
        // The row redraws in custom mode and stays there.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        assertTrue(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rb_customize).isChecked)
        // The second row is taken out, so only the first is compressed.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_reset_quality).performClick()
        options.binding.checkBoxOne.apply { isPressed = true; performClick() }
        (options.binding.seekBar as SeekBar).progress = 30
        options.binding.labelText.performClick()
        val started = shadowOf(options)
        while (started.peekNextStartedActivityForResult() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val request = started.nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        assertEquals(listOf(photo.path), CompressPhotoResultActivity.selectedPhotos.map { it.item!!.path })
        assertEquals(false to 30, CompressPhotoResultActivity.selectedPhotos[0].let { it.isAutoMode to it.quality })

        val activity = Robolectric.buildActivity(CompressPhotoResultActivity::class.java, request.intent).setup().get()
        waitFor { activity.results.size == 1 && activity.results[0].compressedSize > 0 }
        val compressed = activity.results[0].compressedSize
        assertTrue(compressed < before)
        activity.binding.tvReplace.performClick()
        waitFor { activity.isFinishing }
        assertEquals(1, shadowOf(activity).resultCode)
        assertEquals(compressed, File(photo.path).length())
        assertTrue(AnalyticsTracker.getString("SP_KEY_OPTIMIZE_HISTORY_LIST", "").contains("a.jpg"))
    }

    @Test
    fun replaceKeepsTheOriginalWhenItsCompressedFileIsGone() {
        val activity = start(custom(30), option("keep.jpg", 30))
        val original = File(activity.results[0].item.path)
        val before = original.length()
        File(activity.results[0].compressedPath!!).delete()
        activity.binding.tvReplace.performClick()
        waitFor { activity.isFinishing }
        assertEquals(before, original.length())
    }

    @Test
    fun saveCopyKeepsTheOriginalBesideAndRecordsEachCopy() {
        val activity = start(custom(30), option("b.jpg", 30), option("c.jpg", 30), option("d.jpg", 30))
        val original = File(activity.results[0].item.path)
        val before = original.length()
        activity.binding.tvSaveCopy.performClick()
        val copy = File(original.parentFile, "b_copy.jpg")
        waitFor { copy.exists() && activity.isFinishing }
        assertEquals(before, original.length())
        assertTrue(copy.length() < before)
        // Every copy gets its history entry.
        fun history() = AnalyticsTracker.getString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
        waitFor { listOf("b_copy", "c_copy", "d_copy").all { history().contains(it) } }
    }

    @Test
    fun lowerCustomQualityGivesSmallerFiles() {
        val activity = start(custom(20), option("q20.jpg", 20))
        val low = activity.results[0].compressedSize
        activity.finish()
        val activity2 = start(custom(80), option("q80.jpg", 80))
        assertTrue(low < activity2.results[0].compressedSize)
    }

    @Test
    fun resolutionChangesOnlyWhenAllowed() {
        val small = option("r.jpg", 90).also { it.width = 60; it.height = 40 }
        val kept = start(custom(90), small)
        assertEquals(120, kept.results[0].compressedWidth)
        kept.finish()
        val small2 = option("r2.jpg", 90).also { it.width = 60; it.height = 40 }
        val resized = start(custom(90).apply { allowChangeResolution = true }, small2)
        assertTrue(resized.results[0].compressedWidth <= 60)
    }

    @Test
    fun autoModeCompressesToo() {
        val activity = start(CommonCompressOption().apply { isAutoMode = true }, option("auto.jpg", 100, auto = true))
        assertTrue(activity.results[0].compressedSize < activity.results[0].item.size)
    }
}
