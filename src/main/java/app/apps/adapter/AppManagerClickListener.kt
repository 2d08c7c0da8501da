/*
 * Handles clicks in AppManagerActivity by action code: 0 calls uninstallPackage(null) when the
 * adapter's selection is non-empty, and any other code requests usage access through AppInfoHelper
 * with a DeferredAction bound to the activity.
 */
package app.apps.adapter

import android.view.View

import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity

import app.ads2.DeferredAction
import app.clean2.AppInfoHelper

class AppManagerClickListener(
    val activity: AppManagerActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = activity
        when (action) {
            0 -> {
                // An empty selection makes this click do nothing.
                if (!activity.adapter.selectedPaths.isEmpty()) {
                    activity.uninstallPackage(null)
                }
            }

            else -> {
                val context = activity.getApplicationContext()
                AppInfoHelper.requestUsageAccess(
                    context,
                    DeferredAction(
                        activity,
                        3
                    )
                )
            }
        }
    }
}
