/*
 * Immutable record of one app: name, package, install and update strings, icon URI, byte sizes and
 * launch stats.
 */
package app.runningapps

import android.net.Uri

data class RecentAppInfo(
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
    val lastLaunchTime: Long
)
