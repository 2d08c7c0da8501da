package app.apps.adapter

import android.net.Uri

/**
 * Data class equality uses every field; list duplicates are checked by appPackage only.
 */
data class AppManagerInfo(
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
