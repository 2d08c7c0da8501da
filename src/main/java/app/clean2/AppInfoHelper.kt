package app.clean2

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.apps.adapter.AppManagerInfo
import app.junk.model.AppInfo
import app.runningapps.RecentAppInfo
import app.runningapps.RunningAppInfo
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Device and installed-app facts read from the system services, and the special-access requests
 * (usage access, Android/data) that the cleaner screens need.
 */
object AppInfoHelper {

    /** Request code of the Android/data folder grant; the screens check it in onActivityResult. */
    const val REQUEST_ANDROID_DATA = 2121

    private const val ANDROID_DATA_TREE =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"

    /** Watched while usage access is being granted, see AppOpsChangeListener. */
    var appOps: AppOpsManager? = null

    /** Runs once usage access is granted. */
    var pendingCallback: (() -> Any?)? = null

    // --- Memory, storage, CPU ---

    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    fun getMemoryUsagePercent(context: Context): Float {
        val info = getMemoryInfo(context)
        if (info.totalMem <= 0) return 0f
        return (info.totalMem - info.availMem) * 100f / info.totalMem
    }

    fun getInternalStorageUsedPercent(context: Context): Float {
        val stat = StatFs(Environment.getDataDirectory().path)
        if (stat.totalBytes <= 0) return 0f
        return (stat.totalBytes - stat.availableBytes) * 100f / stat.totalBytes
    }

    fun getCpuCoreCount(): Int = Runtime.getRuntime().availableProcessors()

    /**
     * The highest cpuinfo_max_freq of all cores in kHz, as text, or "" when none can be read.
     */
    fun getMaxCpuFreq(): String {
        var max = -1L
        for (i in 0 until getCpuCoreCount()) {
            try {
                val freq = File("/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq").readText().trim().toLong()
                if (freq > max) max = freq
            } catch (e: Exception) {
                // a core without the file is skipped
            }
        }
        return if (max < 0) "" else max.toString()
    }

    // --- Notifications and strings ---

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun getStringSafe(resId: Int): String = try {
        StringUtils.getString(resId)
    } catch (e: Throwable) {
        ""
    }

    // --- Usage access ---

    /**
     * Runs callback at once when usage access is held. Otherwise it is kept in pendingCallback,
     * the usage-stats op is watched, and the settings screen opens.
     */
    fun requestUsageAccess(context: Context, callback: () -> Any?) {
        if (JunkUtils.hasUsageStatsPermission(context)) {
            callback()
            return
        }
        pendingCallback = callback
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOps = ops
        ops.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, context.packageName, AppOpsChangeListener(context.applicationContext))
        goToUsageAccessSettings(context)
    }

    /**
     * Opens the usage-access settings at this app, or the plain list where that is not offered.
     */
    fun goToUsageAccessSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("package:" + context.packageName)
            })
        } catch (e: Throwable) {
            context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun openAppDetails(activity: Activity, pkg: String) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$pkg"))
        )
    }

    // --- Android/data access ---

    /**
     * From Android 11 the Android/data folder is reached only through the document tree that
     * the user granted; paths under it must go through SAF there.
     */
    fun isAndroidDataPath(context: Context, path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            path.startsWith(PathUtils.getRootPathExternalFirst() + "/Android/data", ignoreCase = true)

    fun hasAndroidDataAccess(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return true
        return context.contentResolver.persistedUriPermissions.any {
            it.uri.toString() == ANDROID_DATA_TREE && it.isReadPermission
        }
    }

    /**
     * Asks for the Android/data folder with the document-tree picker. The result comes back to
     * the activity under REQUEST_ANDROID_DATA.
     */
    fun requestAndroidDataAccess(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
            putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata")
            )
        }
        activity.startActivityForResult(intent, REQUEST_ANDROID_DATA)
    }

    /**
     * Runs callback when Android/data can be read; otherwise asks for the folder instead.
     */
    fun runIfDataAccessGranted(activity: Activity, callback: () -> Any?) {
        if (hasAndroidDataAccess(activity)) {
            callback()
        } else {
            requestAndroidDataAccess(activity)
        }
    }

    // --- Installed apps ---

    fun isSystemApp(resolveInfo: ResolveInfo): Boolean =
        (resolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0

    /**
     * Installed apps that are not system apps, with label and icon.
     */
    fun getInstalledAppList(context: Context): ArrayList<AppInfo> {
        val pm = context.packageManager
        val result = ArrayList<AppInfo>()
        for (pkgInfo in pm.getInstalledPackages(0)) {
            val appInfo = pkgInfo.applicationInfo ?: continue
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            val app = AppInfo()
            app.packageName = pkgInfo.packageName
            app.name = appInfo.loadLabel(pm).toString()
            app.icon = appInfo.loadIcon(pm)
            result.add(app)
        }
        return result
    }

    /**
     * [app, cache, data] bytes of the package from StorageStatsManager, data without the cache
     * that Android counts in it; zeros when it can't be read.
     */
    fun getAppStorageSizes(context: Context, pkg: String): Array<Long> = try {
        val ssm = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val stats = ssm.queryStatsForPackage(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle())
        arrayOf(stats.appBytes, stats.cacheBytes, stats.dataBytes - stats.cacheBytes)
    } catch (e: Exception) {
        arrayOf(0L, 0L, 0L)
    }

    fun getAppLabel(context: Context, pkg: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        pkg
    }

    // yyyy-MM-dd sorts as text in date order
    private fun formatDate(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    fun getInstallDateText(context: Context, pkg: String): String = try {
        formatDate(context.packageManager.getPackageInfo(pkg, 0).firstInstallTime)
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getUpdateDateText(context: Context, pkg: String): String = try {
        formatDate(context.packageManager.getPackageInfo(pkg, 0).lastUpdateTime)
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getVersionName(context: Context, pkg: String): String = try {
        context.packageManager.getPackageInfo(pkg, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * android.resource URI of the app's icon, or Uri.EMPTY when the app has none.
     */
    fun getAppIconUri(context: Context, pkg: String): Uri = try {
        val icon = context.packageManager.getApplicationInfo(pkg, 0).icon
        if (icon == 0) Uri.EMPTY else Uri.parse("android.resource://$pkg/$icon")
    } catch (e: PackageManager.NameNotFoundException) {
        Uri.EMPTY
    }

    // --- Usage collection ---

    /** One launcher app with its sizes and its usage in the window. */
    private class AppUsage(
        val name: String, val pkg: String, val installed: String, val updated: String,
        val version: String, val icon: Uri, val sizes: Array<Long>, val launchCount: Int, val lastUsed: Long
    )

    /**
     * Walks the launcher apps, leaving out this app and, with skipStopped, system and stopped
     * apps. A negative windowMs means one month back. Returns the number of launcher entries, or
     * -1 when the package query fails.
     */
    private suspend fun scanLauncherApps(
        context: Context,
        windowMs: Long,
        skipStopped: Boolean,
        onApp: suspend (AppUsage) -> Unit
    ): Int {
        val appContext = context.applicationContext
        val launcherIntent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        val resolveInfos = try {
            appContext.packageManager.queryIntentActivities(launcherIntent, 0)
        } catch (e: Throwable) {
            return -1
        }
        val usageStats: List<UsageStats> = if (JunkUtils.hasUsageStatsPermission(appContext)) {
            val usm = appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val end = System.currentTimeMillis()
            val start = if (windowMs >= 0) end - windowMs
            else Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
            usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end) ?: emptyList()
        } else emptyList()

        val seen = HashSet<String>()
        for (resolveInfo in resolveInfos) {
            val appInfo = resolveInfo.activityInfo.applicationInfo
            val pkg = appInfo.packageName
            if (pkg == appContext.packageName || !seen.add(pkg)) continue
            if (skipStopped && (isSystemApp(resolveInfo) || (appInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0)) continue
            try {
                val usages = usageStats.filter { it.packageName == pkg }
                // With a window, only the apps used within it are reported.
                if (windowMs >= 0 && usages.isEmpty()) continue
                // The launch count is hidden API; it counts 0 where it can't be read.
                val launchCount = usages.sumOf {
                    try {
                        it.javaClass.getDeclaredMethod("getAppLaunchCount").invoke(it) as Int
                    } catch (e: Exception) {
                        0
                    }
                }
                onApp(
                    AppUsage(
                        getAppLabel(appContext, pkg), pkg, getInstallDateText(appContext, pkg),
                        getUpdateDateText(appContext, pkg), getVersionName(appContext, pkg),
                        getAppIconUri(appContext, pkg), getAppStorageSizes(appContext, pkg),
                        launchCount, usages.maxOfOrNull { it.lastTimeUsed } ?: 0L
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a failing package is skipped
            }
        }
        return resolveInfos.size
    }

    suspend fun collectAppUsage(
        context: Context,
        onAppFound: suspend (AppManagerInfo) -> Unit,
        onComplete: suspend () -> Unit,
        windowMs: Long
    ) {
        scanLauncherApps(context, windowMs, false) {
            onAppFound(AppManagerInfo(it.name, it.pkg, it.installed, it.updated, it.version, it.icon,
                it.sizes[0], it.sizes[1], it.sizes[2], it.launchCount, it.lastUsed))
        }
        onComplete()
    }

    suspend fun collectAppUsageWithLog(
        context: Context,
        onAppFound: suspend (RecentAppInfo) -> Unit,
        onUpdated: suspend () -> Unit,
        windowMs: Long
    ) {
        scanLauncherApps(context, windowMs, false) {
            onAppFound(RecentAppInfo(it.name, it.pkg, it.installed, it.updated, it.version, it.icon,
                it.sizes[0], it.sizes[1], it.sizes[2], it.launchCount, it.lastUsed))
        }
        onUpdated()
    }

    /**
     * Only running apps (not stopped, not system) are reported. onCountUpdated gets the number
     * of apps reported and the number of launcher entries.
     */
    suspend fun collectAppUsageCounted(
        context: Context,
        onAppFound: suspend (RunningAppInfo) -> Unit,
        onCountUpdated: suspend (Int, Int) -> Unit,
        windowMs: Long
    ) {
        var found = 0
        val total = scanLauncherApps(context, windowMs, true) {
            onAppFound(RunningAppInfo(it.name, it.pkg, it.installed, it.updated, it.version, it.icon,
                it.sizes[0], it.sizes[1], it.sizes[2], it.launchCount, it.lastUsed))
            found++
        }
        onCountUpdated(found, maxOf(total, 0))
    }
}
