/*
 * Turns one Function1 into three callbacks, chosen by kind. Kinds 0 and 1 expect a Dialog
 * argument, a JunkScanActivity and a JunkScanAction payload. Any other kind expects a Boolean, a
 * MainActivity and a CallbackDispatcher payload. Every branch casts before it acts, so a
 * mismatched argument, activity or payload throws ClassCastException, and every branch returns
 * Unit.
 */
package app.junk.scan

import com.quarinor.organizer.ui.permission.PermissionRequester
import android.app.Dialog
import ads.interstitial.ActionRunner
import app.clean2.AppInfoHelper
import app.splash.CallbackDispatcher
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import com.quarinor.organizer.ui.main.MainActivity

class ActivityDialogCallback(
    val activity: BaseActivity,
    val payload: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Dialog
            activity as JunkScanActivity
            AppInfoHelper.runIfDataAccessGranted(activity, payload as JunkScanAction)
            Unit
        }
        1 -> {
            value as Dialog
            activity as JunkScanActivity
            // The same action is wrapped in an ActionRunner, so it only runs through that runner
            // once the permission request is done.
            PermissionRequester.requestStoragePermission(activity, ActionRunner(15, activity, payload as JunkScanAction))
            Unit
        }
        else -> {
            value as Boolean
            activity as MainActivity
            activity.showAddWidgetDialog(payload as CallbackDispatcher)
            Unit
        }
    }

}
