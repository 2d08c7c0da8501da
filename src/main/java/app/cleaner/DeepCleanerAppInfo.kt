/*
 * Holds one app's name, package, dates, version, icon URI, byte sizes and launch stats; only
 * cacheBytes and dataBytes can be reassigned.
 */
package app.cleaner

import android.net.Uri

data class DeepCleanerAppInfo(
    val appName: String,
    val appPackage: String,
    val installedOn: String,
    val lastUpdated: String,
    val appVersion: String,
    val appDrawableURI: Uri,
    val appBytes: Long,
    var cacheBytes: Long,
    var dataBytes: Long,
    val launchCount: Int,
    val lastLaunchTime: Long,
)
