package com.quarinor.organizer.ui.activity.obsavio

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuickCleanActivityTest {

    private fun file(path: String, size: Int): File =
        File(Environment.getExternalStorageDirectory(), path)
            .also { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(size)) }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scanShowsGroupsAndStorageThenCleanRemovesSelected() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 1000 blocks of 4 KB, 250 free: 2.9MB of 3.9MB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        val log = file("app/run.log", 300)
        val apk = file("Download/game.apk", 2000)
        val thumb = file("DCIM/.thumbnails/t1.jpg", 700)

        val activity = Robolectric.buildActivity(QuickCleanActivity::class.java).setup().get()
        waitFor { !activity.scanning && activity.binding.resultLayout.root.visibility == View.VISIBLE }
        waitFor { activity.binding.resultLayout.statusText.text.isNotEmpty() }

        val sizes = activity.adapter.items.associate { it.type to it.totalSize }
        assertEquals(mapOf(CleanObjectType.LOG to 300L, CleanObjectType.APK to 2000L, CleanObjectType.THUMBNAILS to 700L), sizes)
        assertEquals("2.9MB/3.9MB", activity.binding.resultLayout.statusText.text.toString())
        assertEquals(75, activity.binding.resultLayout.progressBar.progress)

        // The log and APK groups are ticked, the thumbnails are left.
        activity.adapter.items.filter { it.type != CleanObjectType.THUMBNAILS }.forEach { it.selectAll() }
        activity.updateSummary()
        assertEquals("2.2", activity.binding.resultLayout.titleText.text.toString())
        activity.binding.resultLayout.button.performClick()
        // The done dialog follows the loading one.
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && activity.getString(R.string.congratulations) in texts(it.window!!.decorView) } == true }
        assertTrue(activity.getString(R.string.first_cleanup_done) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertFalse(log.exists() || apk.exists())
        assertTrue(thumb.exists())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
