package app.clean

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Shows the apps the app lists leave out (system apps included) through the system's full app list.
 */
object HiddenAppsManager {
    fun switchApps(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS))
    }
}
