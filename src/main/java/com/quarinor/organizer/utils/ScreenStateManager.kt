/*
 * Reacts to screen-on, screen-off and user-present broadcasts by forwarding each to every listener
 * in ProviderRegistry.listeners. On and off events also append a timestamp to their own shared
 * history list before cleanNotifications runs. Because each event appends only to its own list,
 * the opposite list's last entry marks the previous opposite event. The elapsed span is therefore
 * how long the screen stayed off on screen-on, or stayed on on screen-off. Screen-on may show one
 * warning or a time-of-day tip; screen-off may refresh the quick notification in the evening.
 */
package com.quarinor.organizer.utils

import com.quarinor.organizer.MainApp
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.clean2.AppInfoHelper
import app.clean2.ProviderRegistry
import app.clean2.AppUtils2
import app.notification.NotificationHelper
import app.notification.TipSelector
import com.quarinor.organizer.R
import com.quarinor.organizer.pending.PendingQuickActivity
import app.junk.AnalyticsTracker
import java.util.Calendar
import java.util.Locale

class ScreenStateManager {

    class ScreenBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                Intent.ACTION_SCREEN_ON == intent.action -> {
                    for (listener in ProviderRegistry.listeners.values) {
                        listener.onScreenOn()
                    }

                    addTime(ProviderRegistry.screenOnTimes)

                    if (ProviderRegistry.screenOnTimes.size >= 2) {
                        val currentScreenOnTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        val lastScreenOnTime =
                            ProviderRegistry.screenOnTimes[ProviderRegistry.screenOnTimes.size - 2]
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = lastScreenOnTime
                        val lastScreenOnDay = calendar.get(Calendar.DAY_OF_YEAR)
                    }

                    // 检查高优先级提醒通知
                    cleanNotifications(true, ProviderRegistry.screenOffTimes)

                }

                Intent.ACTION_SCREEN_OFF == intent.action -> {
                    for (listener in ProviderRegistry.listeners.values) {
                        listener.onScreenOff()
                    }

                    addTime(ProviderRegistry.screenOffTimes)

                    if (ProviderRegistry.screenOffTimes.size >= 2) {
                        val currentScreenOffTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        val lastTime =
                            ProviderRegistry.screenOffTimes[ProviderRegistry.screenOffTimes.size - 2]
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = lastTime
                        val lastScreenOffDay = calendar.get(Calendar.DAY_OF_YEAR)
                    }

                    cleanNotifications(false, ProviderRegistry.screenOnTimes)

                }

                Intent.ACTION_USER_PRESENT == intent.action -> {
                    for (listener in ProviderRegistry.listeners.values) {
                        listener.onUserPresent()
                    }

                }
            }
        }

        /**
         * Keeps at most 500 timestamps: the 501st append drops the oldest, so index 0 is the
         * earliest kept.
         */
        private fun addTime(times: MutableList<Long>) {
            times.add(System.currentTimeMillis())
            if (times.size > 500) {
                times.removeAt(0)
            }
        }

        /**
         * r selects the screen-on path; the list passed is the opposite event's history, whose
         * last entry starts the measured span.
         */
        private fun cleanNotifications(r: Boolean, screenOnTimes: MutableList<Long>) {
            val currentTime = System.currentTimeMillis()
            // With no history the screen-on path measures from 0, so the span is the full epoch
            // time and the one-hour gate passes; the screen-off path measures from now, giving 0
            // and no refresh.
            val lastTime = if (screenOnTimes.isEmpty()) {
                if (r) 0L else System.currentTimeMillis()
            } else {
                screenOnTimes.last()
            }

            val timeSpan = currentTime - lastTime
            val minutesHoldOnScreen = timeSpan / (1000 * 60)
            val mmkv = AnalyticsTracker.mmkv
            // Defaults to 0 when the key is unset or AnalyticsTracker has no MMKV instance, which
            // makes the 24-hour check pass.
            val lastResumeTime = mmkv?.getLong("lastResumeTime", 0) ?: 0L
            val resumeCount = AnalyticsTracker.getResumeCount(MainApp.instance)

            // 亮屏时检查告警与提示，灭屏时在晚间刷新快捷通知
            if (r) {
                // All three gates must hold: lastResumeTime at least 24 hours (86,400,000 ms) ago,
                // at least 3 resumes, and the screen off for at least an hour; off for 90 minutes
                // gives 5,400,000 ms and passes.
                if ((System.currentTimeMillis() - lastResumeTime) >= 86_400_000L && resumeCount >= 3 && timeSpan >= 3_600_000L) {
                    // 仅当连续使用以及停留时间等限制通过后才展示
                    val memUsagePercent = AppInfoHelper.getMemoryUsagePercent(MainApp.instance)
                    val diskUsagePercent =
                        AppInfoHelper.getInternalStorageUsedPercent(MainApp.instance)
                    // Disk is checked before memory; a shown warning returns at once, so at most
                    // one warning appears per screen-on and tips follow only when none was shown.
                    // A null PendingIntent also ends the whole check.
                    if (diskUsagePercent >= 90f) {
                        val hewActivityClass = PendingQuickActivity.DEFAULT_VALUE
                        val hewThrough = "w_disk_90"
                        val hewStep = "clean"
                        val pendingIntent = AppUtils2.createQuickActionPendingIntent(
                            MainApp.instance,
                            188888,
                            hewStep,
                            hewThrough
                        ) ?: return
                        // The percentage is inserted as text, so 92.5f appears as "92.5%" in the
                        // title format.
                        if (NotificationHelper.showWarningNotification(
                                MainApp.instance,
                                String.format(
                                    Locale.ENGLISH,
                                    AppInfoHelper.getStringSafe(R.string.nt_title_storage_space_exceeds),
                                    "$diskUsagePercent%"
                                ),
                                AppInfoHelper.getStringSafe(R.string.nt_message_storage_space_exceeds),
                                AppInfoHelper.getStringSafe(R.string.next),
                                pendingIntent
                            )
                        ) {
                            return
                        }
                    }

                    // Reached only when the disk warning was not shown, either because usage is
                    // below 90 or because showWarningNotification returned false.
                    if (memUsagePercent >= 80f) {
                        val hewActivityClass = PendingQuickActivity.DEFAULT_VALUE
                        val hewThrough = "w_mem_80"
                        val hewStep = "rocket"
                        val pendingIntent = AppUtils2.createQuickActionPendingIntent(
                            MainApp.instance,
                            188888,
                            hewStep,
                            hewThrough
                        ) ?: return
                        if (NotificationHelper.showWarningNotification(
                                MainApp.instance,
                                String.format(
                                    Locale.ENGLISH,
                                    AppInfoHelper.getStringSafe(R.string.nt_title_memory_space_exceeds),
                                    "$memUsagePercent%"
                                ),
                                AppInfoHelper.getStringSafe(R.string.nt_message_memory_space_exceeds),
                                AppInfoHelper.getStringSafe(R.string.next),
                                pendingIntent
                            )
                        ) {
                            return
                        }
                    }

                    val calendar = Calendar.getInstance()
                    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                    // Hours 7 to 10 inclusive cover 07:00 to 10:59 and use the first group; hours
                    // 19 to 22 cover 19:00 to 22:59 and use the second. Other hours, or a null
                    // pick, show nothing.
                    if (currentHour in 7..10) {
                        TipSelector.pickTip(TipSelector.firstGroup)?.let {
                            NotificationHelper.showTipNotification(MainApp.instance, it)
                        }
                    } else if (currentHour in 19..22) {
                        TipSelector.pickTip(TipSelector.secondGroup)?.let {
                            NotificationHelper.showTipNotification(MainApp.instance, it)
                        }
                    }
                }
            } else {
                // Here the span is how long the screen stayed on, measured from the last screen-on
                // time.
                val pendingUpdateLongAge = currentTime - lastTime
                val reachAge = pendingUpdateLongAge >= 3_600_000L

                val calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                // The refresh needs at least an hour of screen-on time and an hour from 21 to 23:
                // switching off at 22:15 after two hours on refreshes, at 20:59 it does not.
                val later = currentHour in 21..23

                if (reachAge && later) {
                    NotificationHelper.refreshQuickNotification(MainApp.instance)
                }
            }
        }
    }

}
