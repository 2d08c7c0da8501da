package app.permission

import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState

/**
 * Opens the settings screen of one permission row of the detail screen.
 */
object OpenItemRunnable {
    @JvmStatic
    fun openItem(activity: AppPermissionDetailActivity, state: AppPermissionState) {
        PermissionGroups.openPermissionSettings(activity, state)
    }
}
