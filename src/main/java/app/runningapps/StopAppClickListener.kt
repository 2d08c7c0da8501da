/*
 * Handles clicks in StopAppActivity by action code. Code 0 requests usage access with a
 * StopAppAction callback. Any other code clears both activity lists, copies the adapter's selected
 * packages into pendingPackages and starts with selectNextApp; nothing happens when none are
 * selected.
 */
package app.runningapps

import android.view.View

import app.clean2.AppInfoHelper

import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

class StopAppClickListener (val activity: StopAppActivity,private val action:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> AppInfoHelper.requestUsageAccess(activity.applicationContext, StopAppAction(activity, 3))
            else -> {
                if (activity.adapter.selectedPackages.size != 0) {
                    activity.pendingPackages.clear()
                    activity.selectedPackages.clear()
                    activity.pendingPackages.addAll(activity.adapter.selectedPackages)
                    activity.selectNextApp()
                }
            }
        }
    }
}
