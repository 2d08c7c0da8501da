package com.quarinor.organizer.ui.activity.appmanager

import android.app.Activity
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.os.Process
import android.os.storage.StorageManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apps.adapter.AppManagerInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.shownText
import com.quarinor.organizer.ui.activity.runningapps.AppsFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @Test
    fun listsAppsByNameAndCountsTheUninstalledOnes() {
        declaredScreensOnly(Intent.ACTION_DELETE to "package")
        listOf("com.example.b" to "Beta", "com.example.a" to "alpha", "com.example.g" to "Gamma")
            .forEach { (pkg, label) -> AppsFixture.install(pkg, label); AppsFixture.used(pkg, 3_600_000L) }
        AppsFixture.grantUsageAccess()
        // Beta: 10 MB of code, 6 MB of data of which 2 MB is cache.
        shadowOf(AppsFixture.app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT,
            "com.example.b", Process.myUserHandle(), StorageStats().apply { codeBytes = 10L shl 20; dataBytes = 6L shl 20; cacheBytes = 2L shl 20 })
        val activity = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        AppsFixture.settle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_apps)
        fun names() = (activity.adapter.items as List<*>).map { (it as AppManagerInfo).appName }
        // Case-sensitive name order: capitals first.
        assertEquals(listOf("Beta", "Gamma", "alpha"), names())
        assertEquals("16.0MB", rv.getChildAt(0).findViewById<TextView>(R.id.tv_app_storage).text.toString())
        // Used an hour ago, opened twice: the under-a-day usage text with the launch count.
        val frequency = rv.getChildAt(0).findViewById<TextView>(R.id.tv_frequency).text.toString()
        assertEquals(activity.getString(R.string.used_day1, 2), frequency)
        assertTrue("2" in frequency)

        // Select Beta and Gamma, then Uninstall; the system's delete screen removes each package.
        listOf(0, 1).forEach { rv.getChildAt(it).findViewById<CheckBox>(R.id.cb_selected).performClick() }
        activity.findViewById<TextView>(R.id.tv_uninstall).performClick()
        repeat(2) {
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_DELETE, request.intent.action)
            shadowOf(activity.packageManager).deletePackage(request.intent.data!!.schemeSpecificPart)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
            AppsFixture.settle(1)
        }
        AppsFixture.settle()
        assertEquals(listOf("alpha"), names())
        shownText(activity, activity.getString(R.string.see_result)).performClick()
        AppsFixture.settle()
        assertEquals(activity.getString(R.string.uninstall_app_result).format(2),
            activity.findViewById<TextView>(R.id.tv_result_detail).text.toString())
    }
}
