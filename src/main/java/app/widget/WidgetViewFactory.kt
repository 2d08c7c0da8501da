/*
 * Builds the RemoteViews for the main home-screen widget: clock, date and weekday text, plus
 * memory and disk usage percentages coloured by threshold. When allowed, it also scans launcher
 * apps, gathering storage sizes and last-month usage for each one, and hands each result to
 * AddToListCallback and the totals to ActivityResultCallback. GlobalState.startTime is shared
 * across calls and gates that scan by elapsed realtime. Four usage areas and a refresh icon get
 * PendingIntents. The views are only returned, not applied to any widget here.
 */
package app.widget

import android.app.PendingIntent
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews

import com.blankj.utilcode.util.TimeUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.appwidget.MainAppWidgetProvider

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.clean2.AppInfoHelper
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import app.runningapps.RunningAppInfo

class WidgetViewFactory(private val context: Context, private val forceRefresh: Boolean) {

    fun createViews():RemoteViews {
        // 1. 创建界面
        val views = RemoteViews(context.packageName, R.layout.widget_main)


        // 3. 更新 UI
        views.setTextViewText(R.id.tv_time, TimeUtils.getNowString(SimpleDateFormat("HH:mm", Locale.getDefault())))
        views.setTextViewText(R.id.tv_date, TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        views.setTextViewText(R.id.tv_week,
            SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        )
        // Both percentages use strict bounds: 90 is urgent, 70 is warning, and 65 itself stays
        // normal; the shown number is toInt() of the value, dropping any fraction.
        val memoryPercent = AppInfoHelper.getMemoryUsagePercent(context)
        val diskPercent = AppInfoHelper.getInternalStorageUsedPercent(context)

        if (memoryPercent > 85) {
            views.setTextColor(R.id.tv_mem, ContextCompat.getColor(context, R.color.colorProgressUrgent))
            views.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (memoryPercent > 65) {
            views.setTextColor(R.id.tv_mem, ContextCompat.getColor(context, R.color.colorProgressWarning))
            views.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            views.setTextColor(R.id.tv_mem, ContextCompat.getColor(context, R.color.colorProgressNormal))
            views.setTextColor(R.id.tv_mem_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }
        views.setTextViewText(R.id.tv_mem, memoryPercent.toInt().toString())

        // Update Disk Usage
        if (diskPercent > 85) {
            // Same thresholds and colours as memory, applied to both disk text views.
            views.setTextColor(R.id.tv_disk, ContextCompat.getColor(context, R.color.colorProgressUrgent))
            views.setTextColor(R.id.tv_disk_percent, ContextCompat.getColor(context, R.color.colorProgressUrgent))
        } else if (diskPercent > 65) {
            views.setTextColor(R.id.tv_disk, ContextCompat.getColor(context, R.color.colorProgressWarning))
            views.setTextColor(R.id.tv_disk_percent, ContextCompat.getColor(context, R.color.colorProgressWarning))
        } else {
            views.setTextColor(R.id.tv_disk, ContextCompat.getColor(context, R.color.colorProgressNormal))
            views.setTextColor(R.id.tv_disk_percent, ContextCompat.getColor(context, R.color.colorProgressNormal))
        }
        views.setTextViewText(R.id.tv_disk, diskPercent.toInt().toString())

        val now = SystemClock.elapsedRealtime();
        // The scan runs only when forced or when startTime <= 0, and in either case only if more
        // than 10,000 ms of elapsed realtime have passed since startTime. For example, with
        // startTime 50,000, a forced call at 58,000 skips and one at 61,000 scans. Because a scan
        // sets startTime to now, later unforced calls skip while startTime stays positive.
        if((forceRefresh || GlobalState.startTime <= 0) && (now - GlobalState.startTime) > (10*1000))
        {
            val appList = java.util.ArrayList<Any?>()

            // Placeholder shown before the scan; the callbacks below run synchronously inside this
            // method, and onDone is built with these same views.
            views.setTextViewText(R.id.tv_apps, context.getString(R.string.loading))

            val onAppFound = AddToListCallback(0, appList)
            val onDone = ActivityResultCallback(views, 0)

            val appContext = context.applicationContext
            var processedCount = 0
            var totalCount = 0

            // --- Get installed apps from package manager ---
            val installedApps = try {
                // Lists launcher activities; any failure yields null, so onDone gets 0, 0 and no
                // app is scanned.
                appContext.packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_MAIN, null).apply {
                        addCategory(Intent.CATEGORY_LAUNCHER)
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    }, 0
                )
            } catch (_: Throwable) {
                null
            }

            if (installedApps == null) {
                onDone.invoke(0, 0)
            } else {
                // --- Get usage stats ---
                val usageStats = if (JunkUtils.hasUsageStatsPermission(appContext)) {
                    val usm =
                        appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    val end = System.currentTimeMillis()
                    // The window runs from one calendar month ago until now, split into daily
                    // buckets.
                    val startCal = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
                    usm.queryUsageStats(
                        UsageStatsManager.INTERVAL_DAILY,
                        startCal.timeInMillis,
                        end
                    )
                } else emptyList()

                // totalCount counts every launcher entry, including skipped ones, so an app with
                // several launcher activities is counted once per activity. For example, 40
                // entries with 12 system apps and 3 stopped apps give at most 25 processed.
                totalCount = installedApps.size

                for (resolveInfo in installedApps) {
                    val info = resolveInfo.activityInfo
                    if (AppInfoHelper.isSystemApp(resolveInfo)) continue
                    val pkg = info.applicationInfo.packageName

                    // Skips this app's own entry by comparing against its process name, which
                    // equals the package name unless a custom process is set.
                    if (pkg == appContext.applicationInfo.processName) continue
                    // An exception while reading one app drops only that app; it is neither
                    // counted nor passed to onAppFound. FLAG_STOPPED marks apps that were
                    // force-stopped or never launched.
                    try {
                        // Skip stopped apps
                        if ((info.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0) {
                            continue
                        }


                        // Storage
                        val (total, app, data) = AppInfoHelper.getAppStorageSizes(
                            appContext,
                            pkg
                        )

                        // Usage
                        val appUsages = usageStats.filter { it.packageName == pkg }

                        // getAppLaunchCount is looked up by reflection on the runtime class; any
                        // lookup or invoke failure counts as 0 launches for that bucket.
                        fun getAppLaunchCount(usage: UsageStats): Int {
                            return try {
                                val method = usage.javaClass.getDeclaredMethod("getAppLaunchCount")
                                method.invoke(usage) as Int
                            } catch (e: Exception) {
                                0
                            }
                        }
                        // Daily buckets are summed, so three buckets with 2, 0 and 5 launches give
                        // 7; lastUsed takes the latest lastTimeUsed, or 0 when no bucket matches
                        // the package.
                        val launchCount = appUsages.sumOf { getAppLaunchCount(it) }


                        val lastUsed = appUsages.maxOfOrNull { it.lastTimeUsed } ?: 0L

                        // Build AppInfo
                        val appInfo = RunningAppInfo(
                            appName = AppInfoHelper.getAppLabel(context, pkg),
                            appPackage = pkg,
                            installedOn = AppInfoHelper.getInstallDateText(context, pkg),
                            lastUpdated = AppInfoHelper.getUpdateDateText(context, pkg),
                            appVersion = AppInfoHelper.getVersionName(context, pkg),
                            appDrawableURI = AppInfoHelper.getAppIconUri(context, pkg),
                            appBytes = total,
                            cacheBytes = app,
                            dataBytes = data,
                            launchCount = launchCount.toInt(),
                            lastLaunchTime = lastUsed
                        )

                        processedCount++
                        onAppFound.invoke(appInfo)
                    } catch (_: Exception) {
                    }
                }

                // Called once per scan, after the loop, with the launcher-entry total and the
                // number of apps reported.
                onDone.invoke(totalCount, processedCount)
            }

            // Recorded even when the activity query failed, so a failed scan still starts the
            // ten-second gap.
            GlobalState.startTime = now
        }


        // 点击事件
        views.setOnClickPendingIntent(
            R.id.rl_mem,
            AppUtils2.createQuickActionPendingIntent(
                context,
                0,
                "rocket",
                "main_widget"
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_disk,
            AppUtils2.createQuickActionPendingIntent(
                context,
                1,
                "clean",
                "main_widget"
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_time,
            AppUtils2.createQuickActionPendingIntent(
                context,
                2,
                "time",
                "main_widget"
            )
        )
        views.setOnClickPendingIntent(
            R.id.rl_apps,
            AppUtils2.createQuickActionPendingIntent(
                context,
                3,
                "runapps",
                "main_widget"
            )
        )

        // 点击刷新按钮
        val refreshIntent = Intent(context, MainAppWidgetProvider::class.java).apply {
            // Custom broadcast action delivered to MainAppWidgetProvider when the refresh icon is
            // tapped.
            action = "com.quarinor.organizer.updateBackgroundApps"
        }
        // Request code 20 identifies this broadcast. From Android 12 a mutability flag is
        // required, so the intent is immutable there; earlier versions use FLAG_UPDATE_CURRENT,
        // which replaces the extras of an existing matching PendingIntent.
        val pendingRefresh = PendingIntent.getBroadcast(
            context,
            20,
            refreshIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(R.id.iv_refresh, pendingRefresh)

        return views
    }
}
