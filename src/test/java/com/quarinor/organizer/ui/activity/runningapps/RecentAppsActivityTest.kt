package com.quarinor.organizer.ui.activity.runningapps

import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.Duration

/** Launcher apps and their usage made through the shadows, shared by the running-apps tests. */
object AppsFixture {
    val app get() = RuntimeEnvironment.getApplication()

    fun install(pkg: String, label: String, flags: Int = 0) {
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags; name = label }
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = ai; versionName = "1.0"
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(main).applicationInfo = ai
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    fun used(pkg: String, agoMs: Long) {
        val now = System.currentTimeMillis()
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
            .setFirstTimeStamp(now - agoMs - 1000).setLastTimeStamp(now - agoMs).setLastTimeUsed(now - agoMs)
            .setTotalTimeInForeground(60_000).build()
        // The launch count is a hidden field of UsageStats.
        UsageStats::class.java.getDeclaredField("mAppLaunchCount").apply { isAccessible = true }.setInt(stats, 2)
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats)
    }

    fun grantUsageAccess() {
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    fun settle(seconds: Int = 5) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class RecentAppsActivityTest {

    @Test
    fun listsAppsUsedInTheLastDayOnly() {
        AppsFixture.install("com.example.recent", "Recent App")
        AppsFixture.install("com.example.old", "Old App")
        AppsFixture.used("com.example.recent", 3_600_000L)
        AppsFixture.used("com.example.old", 3 * 86_400_000L)
        AppsFixture.grantUsageAccess()
        val activity = Robolectric.buildActivity(RecentAppsActivity::class.java).setup().get()
        AppsFixture.settle()
        val shown = AppsFixture.texts(activity.window.decorView)
        assertTrue(shown.toString(), "Recent App" in shown)
        assertFalse(shown.toString(), "Old App" in shown)
    }
}
