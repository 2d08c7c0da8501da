package app.notification

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.compat.AudioCompat
import app.junk.AnalyticsTracker
import app.support2.AndroidCompat
import app.clean2.AppInfoHelper
import app.clean2.AppUtils2
import com.blankj.utilcode.util.SDCardUtils
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.R
import com.quarinor.organizer.pending.PendingQuickActivity
import com.quarinor.organizer.service.NotifyHelper
import java.util.Calendar
import java.util.UUID

/**
 * Builds and posts the app's notifications: a quick-actions panel showing memory and storage use,
 * plus tip, warning and return alerts that draw custom RemoteViews layouts. Alerts pass through
 * postNotification, which replaces any earlier notification with the same id. Tips and warnings
 * are also limited by canShowTip, which reads a shared "notify_last_shown" timestamp.
 */
object NotificationHelper {

    /**
     * Tip and warning notifications both post under this id, so a new one of either kind replaces
     * whichever is showing.
     */
    const val NOTIFY_ID_ALERT = 88888890

    /**
     * Used only by showReturnNotification. It differs from the other ids, so a return notification
     * can sit beside an alert or the quick panel.
     */
    const val NOTIFY_ID_RETURN = 88888889


    /**
     * Returns true only when notify ran without throwing. It returns false when notifications are
     * disabled or any step throws, since every Throwable is swallowed. The same RemoteViews serves
     * the collapsed view and, below Android 12, the heads-up view, while bigRemoteViews is the
     * expanded view.
     */
    fun postNotification(cxt: ContextWrapper, remoteViews: RemoteViews, bigRemoteViews: RemoteViews, id: Int, pi: PendingIntent): Boolean {
        if (!AppInfoHelper.isNotificationEnabled(cxt)) return false
        var ret = false
        try {
            try {
                // The earlier notification with this id is removed first, so the new one is posted
                // fresh rather than updated in place. A failure here is ignored so that posting
                // still goes ahead.
                if (AppInfoHelper.isNotificationEnabled(cxt))
                    getNotificationManager(cxt).cancel(id)
            } catch (t: Throwable) {
            }


            // Passing noClear = true means buildNotification calls setOngoing(false), so these
            // alerts are not ongoing. autoClear = true dismisses them when tapped.
            val builder = buildNotification(cxt, NotifyHelper.NotifyChannel.Normal, true, true, pi)
            builder.setContent(remoteViews)
            builder.setCustomContentView(remoteViews)
            // On Android 12 and later, no custom heads-up view is set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                builder.setCustomHeadsUpContentView(remoteViews)
            }
            builder.setCustomBigContentView(bigRemoteViews)
            // The system removes the alert after 60,000 ms (one minute) if the user has not acted
            // on it.
            builder.setTimeoutAfter(60 * 1000L)
            getNotificationManager(cxt).notify(id, builder.build())
            ret = true
        } catch (t: Throwable) {

        }
        return ret
    }

    /**
     * A null string is shown as empty text, not left as whatever text the layout had.
     */
    fun setTextOrEmpty(remoteViews: RemoteViews, id: Int, s: String?) {
        remoteViews.setTextViewText(id, s ?: "")
    }

    fun setTextFromRes(remoteViews: RemoteViews, id: Int, resId: Int) {
        // The text comes from getStringSafe rather than being read straight from context
        // resources.
        remoteViews.setTextViewText(id, AppInfoHelper.getStringSafe(resId))
    }

    /**
     * Returns an unbuilt builder so callers can attach custom views before calling build(). On
     * Android 8.0 and later, it also registers the channel with the NotificationManager each time
     * it runs. The platform ignores later changes to sound, vibration and importance for a channel
     * id that already exists, so editing these settings only affects new installs.
     */
    fun buildNotification(context: Context, channel: NotifyHelper.NotifyChannel, noClear: Boolean, autoClear: Boolean, pendingIntent: PendingIntent?): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channel.channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setShowWhen(true)
        builder.setContentIntent(pendingIntent)
        builder.setDeleteIntent(null)
        // The custom views set by the callers are drawn inside the system's decoration.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setPriority(1)
        // ongoing, auto cancel, only alert once
        builder.setOngoing(!noClear)
        builder.setAutoCancel(autoClear)
        // Each call gets a fresh random group key, so no two notifications built here share a
        // group.
        builder.setGroup(UUID.randomUUID().toString())
        builder.setOnlyAlertOnce(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ch = AndroidCompat.createNotificationChannel(channel.importance, channel.channelId, channel.channelName)
            AndroidCompat.setPublicLockscreenVisibility(ch)
            val audioAttributes = AudioAttributes.Builder()
            var soundUri = Settings.System.DEFAULT_NOTIFICATION_URI

            // Muted channels get their haptic channels muted on Android 10 and later, their sound
            // URI replaced, and vibration turned off below.
            if (channel.isMuted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AudioCompat.muteHapticChannels(audioAttributes)
                }
                soundUri = Uri.parse("")
            }

            ch.setSound(soundUri, audioAttributes.build())
            ch.enableVibration(!channel.isMuted)
            ch.setShowBadge(channel.isShowBadge)
            getNotificationManager(context).createNotificationChannel(ch)
        }
        return builder
    }

    /**
     * Unlike tips and warnings, this alert is not limited by canShowTip and does not touch the
     * "notify_last_shown" timestamp. The analytics event is logged only if posting succeeded.
     */
    fun showReturnNotification(context: Activity, iconResId: Int, title: String, message: String, action: String, actionIntent: PendingIntent) : Boolean {
        // The collapsed layout has no title. Only the big layout fills tv_title.
        val contentView = RemoteViews(context.packageName, R.layout.notification_return)
        contentView.setImageViewResource(R.id.iv_icon, iconResId)
        setTextOrEmpty(contentView, R.id.tv_message, message)
        setTextOrEmpty(contentView, R.id.tv_action, action)
        contentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)

        val bigContentView = RemoteViews(context.packageName, R.layout.notification_return_big)
        bigContentView.setImageViewResource(R.id.iv_icon, iconResId)
        setTextOrEmpty(bigContentView, R.id.tv_title, title)
        setTextOrEmpty(bigContentView, R.id.tv_message, message)
        setTextOrEmpty(bigContentView, R.id.tv_action, action)
        bigContentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)
        // actionIntent serves both as the action button's click target and as the content intent
        // for the notification body.
        val ret = postNotification(context, contentView, bigContentView, NOTIFY_ID_RETURN, actionIntent)
        if (ret)
            AppUtils2.logAnalyticsEvent("notify_return")
        return ret
    }

    /**
     * Returns without posting outside the allowed hours or while the cooldown is running. It also
     * returns silently if the quick-action PendingIntent cannot be created.
     */
    fun showTipNotification(context: MainApp, tip: NotifyTip) {
        if (!canShowTip()) return
        val action = tip.notifyAction
        // Built with MainApp.instance and fixed request code 999999 for the tip's action, tagged
        // with source "tip".
        val actionIntent = AppUtils2.createQuickActionPendingIntent(
            MainApp.instance,
            999999,
            action,
            "tip"
        ) ?: return

        val contentView = RemoteViews(context.packageName, R.layout.notification_tip)
        contentView.setImageViewResource(R.id.iv_icon, tip.iconRes)
        setTextFromRes(contentView, R.id.tv_message, tip.messageRes)
        setTextFromRes(contentView, R.id.tv_action, tip.actionRes)
        contentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)

        val bigContentView = RemoteViews(context.packageName, R.layout.notification_tip_big)
        bigContentView.setImageViewResource(R.id.iv_image, tip.imageRes)
        setTextFromRes(bigContentView, R.id.tv_title, tip.titleRes)
        setTextFromRes(bigContentView, R.id.tv_message, tip.messageRes)
        setTextFromRes(bigContentView, R.id.tv_action, tip.actionRes)
        bigContentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)
        // The timestamp is stored before posting, so a failed post still starts the cooldown that
        // canShowTip enforces.
        AnalyticsTracker.putLong(System.currentTimeMillis(), "notify_last_shown")
        if (postNotification(context, contentView, bigContentView, NOTIFY_ID_ALERT, actionIntent))
            AppUtils2.logAnalyticsEvent("notify_tip")
    }

    /**
     * Returns false both when canShowTip blocks the warning and when posting fails. Callers cannot
     * tell these two cases apart.
     */
    fun showWarningNotification(context: MainApp, title: String, message: String, action: String, actionIntent: PendingIntent) : Boolean {
        if (!canShowTip()) return false

        val contentView = RemoteViews(context.packageName, R.layout.notification_warning)
        setTextOrEmpty(contentView, R.id.tv_message, message)
        setTextOrEmpty(contentView, R.id.tv_action, action)
        contentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)

        val bigContentView = RemoteViews(context.packageName, R.layout.notification_warning_big)
        setTextOrEmpty(bigContentView, R.id.tv_title, title)
        setTextOrEmpty(bigContentView, R.id.tv_message, message)
        setTextOrEmpty(bigContentView, R.id.tv_action, action)
        bigContentView.setOnClickPendingIntent(R.id.tv_action, actionIntent)
        // This shares the timestamp key with tips, so a warning also delays the next tip, and a
        // tip delays the next warning.
        AnalyticsTracker.putLong(System.currentTimeMillis(), "notify_last_shown")

        val ret = postNotification(context, contentView, bigContentView, NOTIFY_ID_ALERT, actionIntent)
        if (ret)
            AppUtils2.logAnalyticsEvent("notify_warning")
        return ret
    }

    // Only between 7:00 and 21:59, and only if enough time passed since the last shown notification
    fun canShowTip(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // With HOUR_OF_DAY from the default calendar, hours 7 through 21 pass. A stored value of 0
        // or less counts as never shown.
        return (hour > 6 && hour < 22) && with(AnalyticsTracker.getLong("notify_last_shown", 0L)) {
            // 1,440,000 ms is 24 minutes. For example, if the last alert was at 10:00, a check at
            // 10:20 has 1,200,000 elapsed and fails, while a check at 10:24 passes.
            this <= 0L || (System.currentTimeMillis() - this >= 1440000L)
        }
    }

    @JvmStatic
    fun getNotificationManager(context: Context) =
        context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The quick panel posts under this id. Each refresh replaces the panel instead of adding
     * another notification.
     */
    private const val NOTIFY_ID_QUICK_ACTIONS = 88888888
    private const val REQ_CODE_QUICK_ACTIONS_TOUCHED = 18888

    /**
     * Each button gets its own request code, so the home, clean and rocket PendingIntents do not
     * share one slot.
     */
    private const val REQ_CODE_HOME = 18889
    private const val REQ_CODE_CLEAN = 18890
    private const val REQ_CODE_ROCKET = 18891

    /**
     * Quietly does nothing when notifications are disabled, and swallows any failure while
     * building or posting the panel.
     */
    fun refreshQuickNotification(cxt: Context) {
        if (!AppInfoHelper.isNotificationEnabled(cxt)) return
        try {
            val n = buildQuickNotification(cxt)
            getNotificationManager(cxt).notify(NOTIFY_ID_QUICK_ACTIONS, n)
        } catch (t: Throwable) {

        }
    }

    /**
     * The collapsed and big layouts are filled the same way, but memory and storage are read
     * separately for each. Their percentages can therefore differ slightly if usage changes
     * between the two reads.
     */
    fun buildQuickNotification(context: Context): Notification {

        val contentView = RemoteViews(context.packageName, R.layout.notification_quick)
        contentView.setOnClickPendingIntent(R.id.ll_home,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_HOME, "home", "quick")
        )
        contentView.setOnClickPendingIntent(R.id.ll_clean,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_CLEAN, "clean", "quick")
        )
        contentView.setOnClickPendingIntent(R.id.ll_rocket,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_ROCKET, "rocket", "quick")
        )
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mediaInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mediaInfo)
        val totalMem = mediaInfo.totalMem
        val freeMem = mediaInfo.availMem
        // Used memory is (total − available) × 100 / total. For example, a total of 8,000,000,000
        // with 2,000,000,000 available gives 75. If the total is 0, the result is NaN: it shows as
        // 0 % and fails both threshold checks below, so the normal bar is used.
        val memoryInUsePercent = (totalMem - freeMem) * 100f / totalMem

        val totalInternalStorage = SDCardUtils.getInternalTotalSize().toFloat()
        val freeInternalStorage = SDCardUtils.getInternalAvailableSize().toFloat()
        val totalStorageUsed = totalInternalStorage - freeInternalStorage
        // Same formula for internal storage. A total of 64 with 16 free gives 75 %.
        val strogeInUsePercent = (totalStorageUsed) * 100 / totalInternalStorage

        contentView.setTextViewText(R.id.tv_mem_percent, "${memoryInUsePercent.toInt()} %")
        contentView.setTextViewText(R.id.tv_storage_percent, "${strogeInUsePercent.toInt()} %")

        // Only one of three progress bars is made visible, chosen by band: above 85 is urgent,
        // above 65 is warning, otherwise normal. Exactly 85 falls in warning and exactly 65 falls
        // in normal. For example, 75 selects the warning bar and warning text colour.
        if (memoryInUsePercent > 85f) {
            contentView.setProgressBar(R.id.pb_mem_urgent, 100, memoryInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_mem_urgent, View.VISIBLE)
            contentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (memoryInUsePercent > 65f) {
            contentView.setProgressBar(R.id.pb_mem_warning, 100, memoryInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_mem_warning, View.VISIBLE)
            contentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            contentView.setProgressBar(R.id.pb_mem_normal, 100, memoryInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_mem_normal, View.VISIBLE)
            contentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }

        // Storage uses the same three bands and colours as memory.
        if (strogeInUsePercent > 85f) {
            contentView.setProgressBar(R.id.pb_storage_urgent, 100, strogeInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_storage_urgent, View.VISIBLE)
            contentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (strogeInUsePercent > 65f) {
            contentView.setProgressBar(R.id.pb_storage_warning, 100, strogeInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_storage_warning, View.VISIBLE)
            contentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            contentView.setProgressBar(R.id.pb_storage_normal, 100, strogeInUsePercent.toInt(), false)
            contentView.setViewVisibility(R.id.pb_storage_normal, View.VISIBLE)
            contentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }

        val bigContentView = RemoteViews(context.packageName, R.layout.notification_quick_big)
        // Same buttons and request codes as the collapsed view but with source "quick_big", so the
        // action can report which view was tapped.
        bigContentView.setOnClickPendingIntent(R.id.ll_home,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_HOME, "home", "quick_big")
        )
        bigContentView.setOnClickPendingIntent(R.id.ll_clean,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_CLEAN, "clean", "quick_big")
        )
        bigContentView.setOnClickPendingIntent(R.id.ll_rocket,
            AppUtils2.createQuickActionPendingIntent(context, REQ_CODE_ROCKET, "rocket", "quick_big")
        )
        val activityManager2 = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mediaInfo2 = ActivityManager.MemoryInfo()
        activityManager2.getMemoryInfo(mediaInfo2)
        val totalMem2 = mediaInfo2.totalMem
        val freeMem2 = mediaInfo2.availMem
        val memoryInUsePercent2 = (totalMem2 - freeMem2) * 100f / totalMem2

        val totalInternalStorage2 = SDCardUtils.getInternalTotalSize().toFloat()
        val freeInternalStorage2 = SDCardUtils.getInternalAvailableSize().toFloat()
        val totalStorageUsed2 = totalInternalStorage2 - freeInternalStorage2
        val strogeInUsePercent2 = (totalStorageUsed2) * 100 / totalInternalStorage2

        bigContentView.setTextViewText(R.id.tv_mem_percent, "${memoryInUsePercent2.toInt()} %")
        bigContentView.setTextViewText(R.id.tv_storage_percent, "${strogeInUsePercent2.toInt()} %")

        // Repeats the memory banding for the big view, using its own reading.
        if (memoryInUsePercent2 > 85f) {
            bigContentView.setProgressBar(R.id.pb_mem_urgent, 100, memoryInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_mem_urgent, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (memoryInUsePercent2 > 65f) {
            bigContentView.setProgressBar(R.id.pb_mem_warning, 100, memoryInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_mem_warning, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            bigContentView.setProgressBar(R.id.pb_mem_normal, 100, memoryInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_mem_normal, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }

        // Repeats the storage banding for the big view.
        if (strogeInUsePercent2 > 85f) {
            bigContentView.setProgressBar(R.id.pb_storage_urgent, 100, strogeInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_storage_urgent, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (strogeInUsePercent2 > 65f) {
            bigContentView.setProgressBar(R.id.pb_storage_warning, 100, strogeInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_storage_warning, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            bigContentView.setProgressBar(R.id.pb_storage_normal, 100, strogeInUsePercent2.toInt(), false)
            bigContentView.setViewVisibility(R.id.pb_storage_normal, View.VISIBLE)
            bigContentView.setTextColor(R.id.tv_storage_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }

        val channel = NotifyHelper.NotifyChannel.QuickOperation
        val pendingIntent = try {
            // On Android 12 and later, a mutability flag is required, so FLAG_IMMUTABLE is added
            // there. Older versions get FLAG_UPDATE_CURRENT alone. The inner SDK check is always
            // true within this branch.
            val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Tapping the panel body opens PendingQuickActivity in a new task, clearing any
            // existing task for that activity. If creating the intent throws, the notification is
            // built with no content intent.
            PendingIntent.getActivity(
                context, REQ_CODE_QUICK_ACTIONS_TOUCHED,
                Intent(context, PendingQuickActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                pendingFlags
            )
        } catch (t: Throwable) {
            null
        }

        // noClear = false and autoClear = false make the panel ongoing, and tapping it does not
        // dismiss it. No timeout is set, unlike alerts posted through postNotification.
        val builder = buildNotification(context, channel, false, false, pendingIntent)

        builder.setContent(contentView)
        builder.setCustomContentView(contentView)
        builder.setCustomBigContentView(bigContentView)

        return builder.build()
    }
}
