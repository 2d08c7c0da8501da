package com.quarinor.organizer.ui.baseclean

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.FileUtils

/**
 * Sizes for the cleaning screen when it was started without a junk size: the app's cache folders,
 * and the memory that stopping background apps gives back.
 */
object PowerHelper {

    /** Bytes held in the app's internal and external cache folders. */
    fun getOnClick(context: Context): Long =
        FileUtils.getLength(context.cacheDir) + (context.externalCacheDir?.let { FileUtils.getLength(it) } ?: 0L)

    /**
     * Empties the app's cache folders and stops the background processes of the other installed
     * apps; returns how much available memory grew (0 when it did not).
     */
    fun dropCacheAndReleaseMemory(context: Context): Long {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val before = availableMemory(am)
        FileUtils.deleteAllInDir(context.cacheDir)
        context.externalCacheDir?.let { FileUtils.deleteAllInDir(it) }
        for (app in context.packageManager.getInstalledApplications(0)) {
            if (app.flags and ApplicationInfo.FLAG_SYSTEM == 0 && app.packageName != context.packageName) {
                am.killBackgroundProcesses(app.packageName)
            }
        }
        return (availableMemory(am) - before).coerceAtLeast(0L)
    }

    /** Memory available now, in bytes. */
    fun net(app: Application): Long =
        availableMemory(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)

    private fun availableMemory(am: ActivityManager): Long {
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return info.availMem
    }
}
