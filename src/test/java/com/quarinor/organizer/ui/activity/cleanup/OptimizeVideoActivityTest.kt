package com.quarinor.organizer.ui.activity.cleanup

import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.adapter3.FileItem
import app.junk.AnalyticsTracker
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import io.microshow.rxffmpeg.RxFFmpegInvoke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OptimizeVideoActivityTest {

    @Before
    fun setUp() {
        declaredScreensOnly()
        MediaRowsProvider.rows.clear()
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, MediaStore.AUTHORITY)
        AnalyticsTracker.putString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
    }

    /** A 2 s 40x40 MPEG-4 clip made by the same ffmpeg executable that the app's compress runs. */
    private fun video(): File {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4").apply { parentFile!!.mkdirs() }
        var made = false
        RxFFmpegInvoke.getInstance().runCommandRxJava(
            arrayOf("-f", "lavfi", "-i", "testsrc=duration=2:size=40x40:rate=25", "-c:v", "mpeg4", "-q:v", "2", "-y", file.path)
        ).subscribe({}, { throw it }, { made = true })
        waitFor { made }
        MediaRowsProvider.rows.add(file)
        return file
    }

    @Test
    fun tapCompressEncodesTheVideoAndTheResultShowsBothSizes() {
        val video = video()
        val list = Robolectric.buildActivity(OptimizeVideoActivity::class.java).setup().get()
        waitFor { !list.scanner!!.async }
        val rows = list.binding.fileGroupView
        assertEquals(1, rows.getAllItemsSize())
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewById<View>(R.id.iv_image).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.videoCompress).performClick()

        val app = shadowOf(list.application)
        val compress = Robolectric.buildActivity(VideoCompressActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("40 x 40", compress.binding.tvResolution.text.toString())
        compress.binding.actionCompress.performClick()
        val end = System.currentTimeMillis() + 30_000
        while (app.peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }

        val result = Robolectric.buildActivity(VideoCompressResultActivity::class.java, app.nextStartedActivity).setup().get()
        val out = File(VideoCompressResultActivity.pendingResult!!.outPath)
        assertTrue(out.name.startsWith("clip_") && out.name.endsWith("_Normal.mp4"))
        assertTrue(out.length() in 1 until video.length())
        val before = (result.binding.sixth as TextView).text.toString()
        val after = result.binding.titleText.text.toString()
        assertTrue(before.startsWith("40 x 40\n") && after.startsWith("40 x 40\n"))
        assertNotEquals(before, after)
        waitFor { AnalyticsTracker.getString("SP_KEY_OPTIMIZE_HISTORY_LIST", "").contains(out.name) }
    }

    @Test
    fun levelAndFormatPickTheEncoderSettings() {
        fun settings(name: String, level: Int): List<String> {
            VideoCompressActivity.videoInfo = FileItem(name, "/sdcard/$name", 1, 0, null, 0)
            val activity = Robolectric.buildActivity(VideoCompressActivity::class.java).setup().get()
            activity.binding.configGroup.check(level)
            return activity.buildCommand().toList().subList(4, 8)
        }
        assertEquals(listOf("-crf", "25", "-preset", "3"), settings("a.mp4", R.id.highest))
        assertEquals(listOf("-qp", "34", "-preset", "2"), settings("a.avi", R.id.high))
        assertEquals(listOf("-crf", "25", "-preset", "2"), settings("a.mkv", R.id.normal))
    }
}
