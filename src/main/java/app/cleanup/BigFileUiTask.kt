/*
 * Runnable that acts on a BigFileActivity in one of two ways chosen by variant. It either
 * refreshes the title, list and empty view after a scan, or drops the current scan task and starts
 * a new scan.
 */
package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity

class BigFileUiTask(
    private val activity: BigFileActivity,
    private val variant: Int
) : Runnable {

    override fun run() = when (variant) {
        // 0: refresh the list after the scan; any other value restarts the scan
        0 -> {
            activity.updateTitle()
            activity.updateUi()
            activity.binding.fileGroup.scrollToPosition(0)
            // Only a total of zero shows the empty view; this task never hides it.
            if (activity.totalCount == 0)
                activity.binding.noDataView.root.setVisibility(View.VISIBLE)
            Unit
        }
        else -> {
            activity.dismissLoading()
            activity.scanTask = null
            activity.startScan()
            Unit
        }
    }
}
