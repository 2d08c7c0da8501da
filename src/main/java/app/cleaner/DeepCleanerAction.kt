/*
 * Maps an integer action code to one step of the deep-cleaner app screen when invoked: cleaning,
 * scanning, a data-access-gated task, or opening a detail screen. The code is fixed at
 * construction, and the invoke argument matters only for the fallback branch.
 */
package app.cleaner

import app.clean2.pushLeftTransition
import android.content.Intent
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import app.clean2.AppInfoHelper

internal class DeepCleanerAction(private val activity: DeepCleanerAppActivity, private val action: Int) :
    Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        // Codes 0 and 1 pass straight through to cleanJunk, and code 2 runs DeepCleanAppFunction
        // only via runIfDataAccessGranted.
        when (this.action) {
            0 -> {
                activity.cleanJunk(0)
            }
            1 -> {
                activity.cleanJunk(1)
            }
            2 -> {
                AppInfoHelper.runIfDataAccessGranted(
                    activity,
                    DeepCleanAppFunction(activity, 0)
                )
            }
            3 -> {
                activity.startScan()
            }
            else -> {
                // Any other code expects an AppJunkGroup argument, else the cast throws; the group
                // is handed over through a static field that is set before the activity starts.
                AppCleanerDetailActivity.pendingJunkGroup = t as AppJunkGroup
                val intent = Intent(activity, AppCleanerDetailActivity::class.java)
                activity.startActivity(intent)
                activity.pushLeftTransition()
            }
        }
    }

}
