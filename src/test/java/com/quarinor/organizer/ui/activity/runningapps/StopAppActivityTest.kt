package com.quarinor.organizer.ui.activity.runningapps

import android.content.pm.ApplicationInfo
import android.widget.TextView
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StopAppActivityTest {

    @Test
    fun listsUsedAppsThatAreNotStopped() {
        AppsFixture.install("com.example.running", "Running App")
        AppsFixture.install("com.example.stopped", "Stopped App", ApplicationInfo.FLAG_STOPPED)
        AppsFixture.used("com.example.running", 3_600_000L)
        AppsFixture.used("com.example.stopped", 3_600_000L)
        AppsFixture.grantUsageAccess()
        val am = AppsFixture.app.getSystemService(android.app.ActivityManager::class.java)
        org.robolectric.Shadows.shadowOf(am).setMemoryInfo(android.app.ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        val activity = Robolectric.buildActivity(StopAppActivity::class.java).setup().get()
        AppsFixture.settle()
        val shown = AppsFixture.texts(activity.window.decorView)
        assertTrue(shown.toString(), "Running App" in shown)
        assertFalse(shown.toString(), "Stopped App" in shown)
        // The running count is that of the apps listed.
        assertEquals("1", activity.findViewById<TextView>(R.id.tv_running_count).text.toString())
    }
}
