package app.apps.adapter

import android.net.Uri

/**
 * Only appName, appPackage and appDrawableURI are kept as properties; the other parameters are
 * dropped.
 */
class AppSummary(
    val appName: String,
    val appPackage: String,
    installed_On: String,
    last_Updated: String,
    appVersion: String,
    val appDrawableURI: Uri
)
