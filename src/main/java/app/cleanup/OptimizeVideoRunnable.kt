/*
 * Runs UI work for OptimizeVideoActivity. Case 0 refreshes visibility, scrolls the file group to
 * the top and shows the empty state when scanProgress is 0. Any other case ends loading and starts
 * a new scan.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity

class OptimizeVideoRunnable(private val activity: OptimizeVideoActivity, private val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                activity.updateVisibility()
                val fg = activity.binding.fileGroupView;
                fg.scrollToPosition(0);
                val sp = activity.scanProgress;
                if (sp != 0) return Unit;
                val eb = activity.binding.emptyStateBinding;
                eb.root.visibility = View.VISIBLE;
                return Unit;
            }
            else -> {
                activity.dismissLoading()
                // With the field cleared first, startScan runs while no scanner is set.
                activity.scanner = null;
                activity.startScan()
                return Unit;
            }
        }
    }
}
