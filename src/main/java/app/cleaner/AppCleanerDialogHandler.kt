/*
 * Handles a callback for the app cleaner screen by its type code: 0 requests usage access, 1
 * finishes the activity, and any other value opens the detail screen for a junk group.
 */
package app.cleaner

import app.clean2.pushLeftTransition
import app.ads2.DeferredAction
import android.app.Dialog
import android.content.Intent
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import app.clean2.AppInfoHelper

class AppCleanerDialogHandler(
    val activity: AppCleanerActivity,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when (type) {
            0 -> {
                // Throws ClassCastException unless the callback passes a Dialog.
                args as Dialog
                AppInfoHelper.requestUsageAccess(activity, DeferredAction(activity, 6))
            }

            1 -> {
                args as Dialog
                activity.finish()
            }

            else -> {
                val junkGroup: AppJunkGroup = args as AppJunkGroup
                // Stored in a static field before the start so the detail screen can pick it up
                // when it opens.
                AppCleanerDetailActivity.pendingJunkGroup = junkGroup
                activity.startActivity(
                    Intent(
                        activity,
                        AppCleanerDetailActivity::class.java
                    )
                )
                activity.pushLeftTransition()
            }
        }
    }
}
