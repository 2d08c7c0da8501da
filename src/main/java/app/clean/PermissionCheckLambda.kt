/*
 * Decides what follows a scan phase in ObsaVioActivity. If the destroyed flag is set, it only
 * shows the scan result. Otherwise it ends the scanning state, then either starts the scan when
 * Android data access is granted or asks for that access through an AuthorityDialog.
 */
package app.clean

import android.view.View
import app.clean2.AppInfoHelper
import app.dialog.AuthorityDialog
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.CoroutineScope

class PermissionCheckLambda(val activity: ObsaVioActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localActivity = activity
        if (localActivity.destroyed.get()) {
            localActivity.showScanResult()
            return
        }

        // Clearing scanning and hiding the progress view before the permission check means both
        // outcomes start from an idle screen.
        localActivity.scanning = false
        localActivity.binding.scanLayout.progressView.visibility = View.INVISIBLE

        val hasPermission = AppInfoHelper.hasAndroidDataAccess(localActivity.applicationContext)

        if (hasPermission) {
            localActivity.startScan()
        } else {
            val message = localActivity.getString(R.string.permission_android_data_rationale_message)
            val cancelText = localActivity.getString(R.string.later)
            val confirmText = localActivity.getString(R.string.Grant)

            // The two dialog actions differ only by their index, 2 and 3.
            AuthorityDialog(
                localActivity,
                message,
                confirmText,
                cancelText,
                ObsaVioDialogAction(localActivity, 2),
                ObsaVioDialogAction(localActivity, 3)
            ).show()
        }
    }
}
