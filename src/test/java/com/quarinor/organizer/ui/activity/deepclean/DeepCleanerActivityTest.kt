package com.quarinor.organizer.ui.activity.deepclean

import android.app.AlertDialog
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.DeepCleanerAppInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.shownText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepCleanerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(steps: Int = 30) =
        repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    // Android's data figure holds the cache.
    private fun stats(pkg: String, data: Long, cache: Long) =
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT, pkg,
            Process.myUserHandle(), StorageStats().apply { dataBytes = data + cache; cacheBytes = cache })

    private fun rows(list: RecyclerView) =
        (list.adapter as app.apps.adapter.AppListAdapter).selectedPaths.map { (it as DeepCleanerAppInfo).appPackage }

    @Test
    fun listsSortsOpensAppAndClearsCacheThroughAppInfo() {
        declaredScreensOnly(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package")
        val pm = shadowOf(app.packageManager)
        for (pkg in listOf("com.example.alpha", "com.example.beta")) {
            val component = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        stats("com.example.alpha", 5000, 100)
        stats("com.example.beta", 100, 9000)
        val activity = Robolectric.buildActivity(DeepCleanerActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_apps)
        assertEquals(listOf("com.example.alpha", "com.example.beta"), rows(list))
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertEquals("8.8KB", row.itemView.findViewById<TextView>(R.id.tv_cache_size).text.toString())

        // Sort by cache size (ascending), then by data size, then by total size.
        shownText(activity, activity.getString(R.string.sort_by)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        idle(5)
        assertEquals(listOf("com.example.alpha", "com.example.beta"), rows(list))
        shownText(activity, activity.getString(R.string.sort_by)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle(5)
        assertEquals(listOf("com.example.beta", "com.example.alpha"), rows(list))
        shownText(activity, activity.getString(R.string.sort_by)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 3, 3)
        idle(5)
        assertEquals(listOf("com.example.alpha", "com.example.beta"), rows(list))

        // A tap opens the app's screen (after the interstitial).
        row.itemView.performClick()
        idle(5)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(DeepCleanerAppActivity::class.java.name, open.component!!.className)
        assertEquals("com.example.beta", open.getStringExtra("EXTRA_APP_PKG"))

        val appScreen = Robolectric.buildActivity(DeepCleanerAppActivity::class.java, open).setup().get()
        idle(5)
        appScreen.findViewById<View>(R.id.btn_clear_cache).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle(5)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // The system app-info screen, with the guide overlay over it.
        assertEquals(DeepCleanerGuideActivity::class.java.name, started[0].component!!.className)
        val settings = started[1]
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.beta", settings.dataString)
        // The watchdog brings the app's screen back once the cache is cleared.
        stats("com.example.beta", 100, 500)
        idle(5)
        assertEquals(DeepCleanerAppActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Back leaves the list (after the interstitial).
        activity.onBackPressed()
        idle(5)
        assertTrue(activity.isFinishing)
    }
}
