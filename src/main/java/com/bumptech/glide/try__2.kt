package com.bumptech.glide

import android.app.usage.StorageStatsManager
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Process
import android.os.storage.StorageManager
import app.firebase.DispatchTask
import app.junk.model.AppInfo
import com.blankj.utilcode.util.ThreadUtils

/**
 * The app's own file helper that sits under this library package (not Glide), and the base of the
 * list popups' row listeners (f gets the chosen row). Only the members that callers use are here.
 */
open class try__2(val kind: Int) {

    /** A list row was chosen. */
    open fun f(index: Int) {
    }

    companion object {

        /** Tells the media store that paths changed (deleted, written or replaced). */
        @JvmStatic
        fun d(context: Context, paths: Array<out String?>) {
            MediaScannerConnection.scanFile(context, paths.filterNotNull().toTypedArray(), null, null)
        }

        /**
         * Appends path to the optimize history under title (DispatchTask kind 8), off the main thread,
         * on one thread, so each read-append-write sees the entries written before it.
         */
        @JvmStatic
        fun h(path: String, title: String) {
            ThreadUtils.getSinglePool().execute(DispatchTask(8, path, title))
        }

        /** Fills the app's cache and data sizes from the storage stats; needs usage access. */
        @JvmStatic
        fun default__3(context: Context, appInfo: AppInfo) {
            val manager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val stats = manager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT, appInfo.packageName!!, Process.myUserHandle()
            )
            appInfo.cacheSize = stats.cacheBytes
            appInfo.dataSize = stats.dataBytes - stats.cacheBytes
        }
    }
}
