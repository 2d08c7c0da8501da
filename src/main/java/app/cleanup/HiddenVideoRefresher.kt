package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity

class HiddenVideoRefresher(private val activity: HiddenVideoActivity, private val some: Int) : Runnable {
    /**
     * some 0 refreshes after a scan. Any other value dismisses loading,
     * drops the scan task and scans again under the new filters.
     */
    override fun run() {
        activity.run {
            when (some) {
                0 -> {
                    updateSelectAllIcon()
                    refreshViews()
                    // With no items the empty state is shown. Otherwise the list returns to
                    // the top.
                    if (totalCount == 0) {
                        (binding.noDataView.root as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        try {
                            // A failure to scroll is ignored.
                            binding.imageGroup.scrollToPosition(0)
                        } catch (throwable: Throwable) {
                        }
                    }

                }
                else -> {
                    dismissLoading()
                    // Cleared before the new scan, so no stale task is kept.
                    scanTask = null
                    startScan()
                }
            }
        }
    }
}
