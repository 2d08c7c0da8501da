/*
 * Same fields as RecentAppInfo plus a mutable stopped flag, which StopAppAdapter.countNotStopped
 * reads to count entries still false.
 */
package app.runningapps

import android.net.Uri

data class RunningAppInfo(
    val appName: String,
    val appPackage: String,
    val installedOn: String,
    val lastUpdated: String,
    val appVersion: String,
    val appDrawableURI: Uri,
    val appBytes: Long,
    val cacheBytes: Long,
    val dataBytes: Long,
    val launchCount: Int,
    val lastLaunchTime: Long,
    var stopped: Boolean = false
)
