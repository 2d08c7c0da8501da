package com.quarinor.organizer.appwidget

import android.app.ActivityManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.clean2.ProviderRegistry
import app.junk.AnalyticsTracker
import app.notification.NotificationHelper
import app.notification.TipSelector
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.shownText
import com.quarinor.organizer.pending.PendingQuickActivity
import com.quarinor.organizer.utils.ScreenStateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WidgetAndNotificationsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /** Memory 85 % used, storage 95 % used. */
    @Before
    fun machine() {
        declaredScreensOnly()
        memoryUsed(availMem = 150)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 5, 5)
        AnalyticsTracker.memoryCache.clear()
        // The prefs store outlives a test: no warning shown yet, the app not opened for a day.
        AnalyticsTracker.putLong(0L, "notify_last_shown")
        AnalyticsTracker.putLong(0L, "lastResumeTime")
        ProviderRegistry.screenOnTimes.clear()
        ProviderRegistry.screenOffTimes.clear()
        // Clocks well past the epoch, so the one-hour and one-day gates can pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(3))
    }

    private val zone = TimeZone.getDefault()

    @After
    fun zone() = TimeZone.setDefault(zone)

    private fun memoryUsed(availMem: Long) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; this.availMem = availMem })

    /** Makes the local clock read the given hour by picking the time zone. */
    private fun clockAt(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(SimpleTimeZone(((hour - utc + 24) % 24) * 3_600_000, "test"))
    }

    /** Adds the widget and waits for the update that onUpdate runs off the main thread. */
    private fun addedWidget(): View {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(MainAppWidgetProvider::class.java, R.layout.widget_main)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (widgets.getViewFor(id).findViewById<TextView>(R.id.tv_mem).text.isNotEmpty()) break
            Thread.sleep(100)
        }
        return widgets.getViewFor(id)
    }

    @Test
    fun updateShowsMemoryAndStorage() {
        val view = addedWidget()
        assertEquals("85", view.findViewById<TextView>(R.id.tv_mem).text.toString())
        assertEquals("95", view.findViewById<TextView>(R.id.tv_disk).text.toString())
    }

    @Test
    fun tapOpensTheScreenItsActionNames() {
        addedWidget().findViewById<View>(R.id.rl_disk).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(PendingQuickActivity::class.java.name, tap.component?.className)
        assertEquals("clean", tap.getBundleExtra("notify_extra")?.getString("action"))

        // PendingQuickActivity hands the action on to the app's start.
        val pending = Robolectric.buildActivity(PendingQuickActivity::class.java, tap).setup().get()
        val next = shadowOf(pending).nextStartedActivity
        assertEquals("clean", next.getBundleExtra("notify_extra")?.getString("action"))
        assertTrue(pending.isFinishing)
    }

    @Test
    fun addButtonPinsTheWidget() {
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val screen = Robolectric.buildActivity(AppWidgetWidgetsActivity::class.java).setup().get()
        shownText(screen, screen.getString(R.string.add)).performClick()
        val ids = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, MainAppWidgetProvider::class.java))
        assertEquals(1, ids.size)

        // The directions row opens the widget guide with its two steps.
        screen.findViewById<View>(R.id.goWidgetDirections).performClick()
        val guide = Robolectric.buildActivity(AppWidgetGuideActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(guide.findViewById<TextView>(R.id.tv_step2_desc).isShown)
    }

    private fun screenOn() {
        AnalyticsTracker.putInt(3, "resumeCount")
        ScreenStateManager.ScreenBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
    }

    @Test
    fun screenOnPostsTheStorageWarningByDayOnly() {
        memoryUsed(availMem = 500)
        clockAt(23)
        screenOn()
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        clockAt(10)
        screenOn()
        val posted = shadowOf(notifications).getNotification(NotificationHelper.NOTIFY_ID_ALERT)
        @Suppress("DEPRECATION")
        assertEquals(R.layout.notification_warning_big, posted.bigContentView.layoutId)
        // The small view inflates and shows the message that the warning binds.
        @Suppress("DEPRECATION")
        val shown = posted.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.nt_message_storage_space_exceeds),
            shown.findViewById<TextView>(R.id.tv_message).text.toString())
        // The big view's title carries the used share of storage: 95 of 100 blocks.
        @Suppress("DEPRECATION")
        val big = posted.bigContentView.apply(app, FrameLayout(app))
        val title = big.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals(app.getString(R.string.nt_title_storage_space_exceeds, "95.0%"), title)
        assertTrue("95" in title)
        // Tapping the notification's body opens the clean, as its button does.
        posted.contentIntent.send()
        assertEquals("clean", shadowOf(app).nextStartedActivity.getBundleExtra("notify_extra")!!.getString("action"))
    }

    @Test
    fun belowTheThresholdsNothingIsPosted() {
        clockAt(12)
        memoryUsed(availMem = 201)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 11, 11)
        screenOn()
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        // Mornings and evenings post a tip instead, whose button opens one of the app's quick actions.
        for ((hour, actions) in listOf(8 to setOf("clean", "rocket"), 20 to setOf("photo", "tools"))) {
            clockAt(hour)
            AnalyticsTracker.putLong(0L, "notify_last_shown")
            screenOn()
            @Suppress("DEPRECATION")
            val shown = shadowOf(notifications).getNotification(NotificationHelper.NOTIFY_ID_ALERT).contentView.apply(app, FrameLayout(app))
            shown.findViewById<View>(R.id.tv_action).performClick()
            val action = shadowOf(app).nextStartedActivity.getBundleExtra("notify_extra")!!.getString("action")
            assertTrue(action, action in actions)
            val tip = (TipSelector.firstGroup + TipSelector.secondGroup).single { it.notifyAction == action }
            assertEquals(app.getString(tip.messageRes), shown.findViewById<TextView>(R.id.tv_message).text.toString())
        }
    }

    @Test
    fun warningsNeedDaytimeAnd24MinutesBetween() {
        for ((hour, open) in listOf(6 to false, 7 to true, 21 to true, 22 to false)) {
            clockAt(hour)
            assertEquals("$hour:00", open, NotificationHelper.canShowTip())
        }
        clockAt(12)
        AnalyticsTracker.putLong(System.currentTimeMillis() - 23 * 60_000L, "notify_last_shown")
        assertFalse(NotificationHelper.canShowTip())
        AnalyticsTracker.putLong(System.currentTimeMillis() - 24 * 60_000L, "notify_last_shown")
        assertTrue(NotificationHelper.canShowTip())
    }
}
