/*
 * Chooses list icons and thumbnails for junk files and tracks usage counters and rating prompts in
 * AnalyticsTracker. It also builds an AppInfo for an APK file and checks the usage-stats app-op.
 * Icons are picked either by a numeric type code (showTypeIcon) or by file extension
 * (showExtensionIcon). Both pass file-backed entries to JunkFileHelper and show fixed drawables
 * for the rest. The counter and rating checks each read stored values, may post or show UI, and
 * then write back a count or a timestamp.
 */
package app.clean2

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.appsflyer.internal.throw__2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import androidx.core.content.ContextCompat
import app.dialog.GuideDialog
import app.junk.AnalyticsTracker
import app.junk.model.AppInfo
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object JunkUtils {
    /**
     * The extension lists hold lowercase names without dots, and showExtensionIcon matches them
     * exactly, so "JPG" or ".jpg" falls through every branch.
     */
    val imageExtensions: ArrayList<String> = arrayListOf("jpg", "jpeg", "png", "gif", "bmp")

    val audioExtensions: ArrayList<String> = arrayListOf("wav", "m4a", "flac", "amr", "mp3", "mp2")

    init {
        arrayListOf("opus")
    }

    val videoExtensions: ArrayList<String> = arrayListOf("mp4", "3gp", "avi", "mov", "flv", "wmv", "mkv", "mpg")

    val documentExtensions: ArrayList<String> =
        arrayListOf("doc", "xls", "ppt", "docx", "xlsx", "pptx", "rtf", "txt", "pdf", "apk")

    /**
     * Calls 1 and 2 only raise the stored count from 0 to 1 and then 2. From the third call on,
     * the count stays at 2 and a task is posted to the main thread after 700 ms on every call.
     */
    fun countUsedFunction() {
        val usedCount: Int = AnalyticsTracker.getInt("SP_KEY_USED_FUN_COUNT", 0)
        if (usedCount >= 2) {
            ThreadUtils.getMainHandler().postDelayed(throw__2(2), 700)
            return
        }
        // The value comes before the key in this call.
        AnalyticsTracker.putInt(usedCount + 1, "SP_KEY_USED_FUN_COUNT")
    }

    fun showTypeIcon(
        context: AppCleanerDetailActivity,
        type: Int,
        filePath: String,
        resourceView: ImageView,
        icPlay: View
    ) {
        // Codes 101 and 102 load from the file path and the others load fixed drawables. Any code
        // not listed leaves both views untouched.
        when (type) {
            1, 106 -> {
                Glide.with(context).load(R.drawable.ic_junk_logo).centerCrop()
                    .dontAnimate().skipMemoryCache(false).into(resourceView)
                icPlay.visibility = View.GONE
            }

            101 -> {
                JunkFileHelper.loadThumbnail(
                    context, filePath, resourceView,
                    R.drawable.ic_junk_photo, R.drawable.ic_junk_photo
                )
                icPlay.visibility = View.GONE
            }

            102 -> {
                // The play view is handed to RowHolder as the request listener instead of being
                // hidden here.
                JunkFileHelper.loadVideoThumbnail(
                    context, filePath, resourceView,
                    R.drawable.ic_junk_video, R.drawable.ic_junk_video,
                    RowHolder(0, icPlay)
                )
            }

            103 -> {
                Glide.with(context).load(R.drawable.ic_junk_audio).centerCrop()
                    .dontAnimate().skipMemoryCache(false).into(resourceView)
                icPlay.visibility = View.GONE
            }

            104 -> {
                Glide.with(context).load(R.drawable.ic_junk_voice).centerCrop()
                    .dontAnimate().skipMemoryCache(false).into(resourceView)
                icPlay.visibility = View.GONE
            }

            105 -> {
                Glide.with(context).load(R.drawable.ic_junk_apk).centerCrop()
                    .dontAnimate().skipMemoryCache(false).into(resourceView)
                icPlay.visibility = View.GONE
            }
        }
    }

    fun showExtensionIcon(
        context: Context,
        filePath: String,
        extension: String,
        resourceView: ImageView,
        icPlay: View?
    ) {
        // Checked in order image, audio, video, document. An unmatched extension changes neither
        // view, and unlike showTypeIcon the play view is set INVISIBLE, which keeps its layout
        // space.
        if (imageExtensions.contains(extension)) {
            JunkFileHelper.loadThumbnail(
                context, filePath, resourceView,
                R.drawable.ic_default_photo, R.drawable.ic_junk_photo
            )
            if (icPlay != null) {
                icPlay.visibility = View.INVISIBLE
            }
        } else if (audioExtensions.contains(extension)) {
            Glide.with(context).load(R.drawable.ic_junk_audio).centerCrop()
                .dontAnimate().skipMemoryCache(false).into(resourceView)
            if (icPlay != null) {
                icPlay.visibility = View.INVISIBLE
            }
        } else if (videoExtensions.contains(extension)) {
            JunkFileHelper.loadVideoThumbnail(
                context, filePath, resourceView,
                R.drawable.ic_junk_video, R.drawable.ic_junk_video,
                RowHolder(1, icPlay)
            )
        } else if (documentExtensions.contains(extension)) {
            Glide.with(context).load(R.drawable.ic_junk_document).centerCrop()
                .dontAnimate().skipMemoryCache(false).into(resourceView)
            if (icPlay != null) {
                icPlay.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns true only when the app is not yet rated, more than the interval (24 hours by
     * default) has passed since the last showing, and the dialog was shown. With no stored time
     * the last showing reads as 0, so the first check passes.
     */
    fun shouldShowRating(): Boolean {
        val rated: Boolean = AnalyticsTracker.getBoolean("rated", false)
        if (!rated) {
            val time: Long = AnalyticsTracker.getLong("last_show_rating", 0)
            val spaceTime: Long = AnalyticsTracker.getLong(
                "rating_show_interval",
                TimeUnit.HOURS.toMillis(24)
            )
            if (System.currentTimeMillis() - time > spaceTime) {
                try {
                    val top: Activity = ActivityUtils.getTopActivity() as Activity
                    GuideDialog(top).show()
                    // The timestamp is saved only after show succeeds. A failure is logged and
                    // returns false without saving, so the next call tries again.
                    AnalyticsTracker.putLong(System.currentTimeMillis(), "last_show_rating")
                    return true
                } catch (e: Throwable) {
                    logError(e)
                }
            }
        }
        return false
    }

    /**
     * Parses the archive's package name and returns the matching entry from the installed list
     * when there is one. Otherwise it builds a new AppInfo with the label and icon. A null path,
     * an unparsable archive or any other exception gives null.
     */
    fun getPackageInfoForApk(context: JunkScanActivity, apkPath: String?): AppInfo? {
        return try {
            val info: PackageInfo =
                context.getPackageManager().getPackageArchiveInfo(apkPath!!, PackageManager.GET_META_DATA)!!
            val appInfoItem: AppInfo = AppInfo()
            appInfoItem.packageName = info.packageName

            val installedAppList: MutableList<AppInfo> = AppInfoHelper.getInstalledAppList(context)

            val app: AppInfo? = installedAppList.find { appInfoItem.packageName == it.packageName }
            if (app != null) return app
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inJustDecodeBounds = false

            var icon: Drawable?
            try {
                icon = context.getPackageManager().getApplicationIcon(info.packageName)
            } catch (e: Throwable) {
                // getApplicationIcon throws NameNotFoundException for a package the system cannot
                // resolve, and then the default app icon is used.
                icon = ContextCompat.getDrawable(context, R.drawable.ic_default_app)
            }

            appInfoItem.icon = WeakReference<Any?>(icon).get() as Drawable?
            appInfoItem.name = info.applicationInfo.loadLabel(context.getPackageManager()).toString()
            appInfoItem
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Checks the usage-stats op for this app's own uid and package. Only MODE_ALLOWED counts, so
     * MODE_DEFAULT or MODE_IGNORED returns false, and the !! throws if the service is unavailable.
     */
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOpsManager: AppOpsManager? = context
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

        return appOpsManager!!.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }
}
