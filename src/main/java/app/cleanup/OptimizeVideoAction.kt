/*
 * Holds three completion actions for OptimizeVideoActivity, chosen by caseId. Case 0 posts
 * OptimizeVideoRunnable(1) to the UI thread, which restarts the scan. Case 1 ends loading after a
 * reload. Any other value posts OptimizeVideoRunnable(0), which refreshes the list.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity

class OptimizeVideoAction(private val activity: OptimizeVideoActivity, private val caseId: Int) : () -> Unit {
    override operator fun invoke() {
        when (caseId) {
            0 -> {
                activity.runOnUiThread(OptimizeVideoRunnable(activity, 1));
                return Unit;
            }
            1 -> {
                activity.dismissLoading()
                val sp = activity.scanProgress;
                // The empty state appears only while scanProgress is still 0, the value
                // OptimizeVideoCallback case 0 sets before reloading.
                if (sp != 0) return Unit;
                val eb = activity.binding.emptyStateBinding;
                eb.root.visibility = View.VISIBLE;
                return Unit;
            }
            else -> {
                activity.runOnUiThread(OptimizeVideoRunnable(activity, 0));
                return Unit;
            }
        }
    }
}
