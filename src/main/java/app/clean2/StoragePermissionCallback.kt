/*
 * Handles the result of a storage permission request. If any permission is denied forever, it
 * shows a non-cancelable dialog that points the user to app settings, and
 * PermissionDialogClickListener handles both buttons. In that case deniedCallback is not called.
 * Otherwise a denial calls deniedCallback and a grant calls grantedCallback.
 */
package app.clean2

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import app.organizer.tasks.PermissionDialogClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.quarinor.organizer.R

class StoragePermissionCallback(
    private val grantedCallback: () -> Unit,
    private val context: Context,
    private val deniedCallback: () -> Unit
) : PermissionUtils.FullCallback {
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        if (deniedForever?.isNotEmpty() == true) {
            val dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(StringUtils.getString(android.R.string.dialog_alert_title))
                .setMessage(context.getString(R.string.permission_storage_open_appsetting))
                .setPositiveButton(context.getString(R.string.Grant), PermissionDialogClickListener(1))
                .setNegativeButton(context.getString(android.R.string.cancel), PermissionDialogClickListener(2))
                .create()
            dialog.show()
            // The window attributes are changed after show(), widening the dialog to 95% of the
            // top activity's display width; for example, 1080 px gives 1026 px.
            val window = dialog.window
            val topActivity = ActivityUtils.getTopActivity()
            val display = topActivity.windowManager.defaultDisplay
            val layoutParams = window!!.attributes
            layoutParams.width = (0.95 * display.width).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            return
        }
        // Reached only when nothing was denied forever.
        deniedCallback()
    }

    override fun onGranted(granted: MutableList<String>) {
        grantedCallback()
    }

}
