/*
 * Routes a click to one of the activity's actions. It reads the activity's selection and scan task
 * when the click happens, not when the listener is built.
 */
package app.cleanup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean2.pushRightTransition
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.interstitial.ActionCallback

// Shared click handler: type 0 closes the screen, type 1 handles the selected videos,
// any other type hands an action to the running scan task
class HiddenVideoClickListener(val activity: HiddenVideoActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.finish()
                activity.pushRightTransition()
            }
            1 -> {
                // When no video is selected, the click is ignored and no loading view appears.
                if (activity.binding.imageGroup.getAllSelected().isNotEmpty()) {
                    activity.showLoading()
                    // The job runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        DeleteSelectedFilesJob(activity).run()
                    }
                }
            }
            else -> {
                // The action goes to the scan task only when the task exists and its useThread
                // flag is set. Otherwise the click does nothing.
                if (activity.scanTask != null && activity.scanTask!!.useThread) {
                  activity.scanTask!!.runAction(ActionCallback(15))
                }
            }
        }
    }
}
