package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity

class HiddenVideoRefresher(private val activity: HiddenVideoActivity, private val some: Int) : Runnable {
    /**
     * some 0 refreshes after a scan. Any other value cancels the scan and clears all state.
     */
    override fun run() {
        activity.run {
            when (some) {
                0 -> {
                    startScan()
                    refreshViews()
                    // With no selection the empty state is shown. Otherwise the list returns to
                    // the top.
                    if (lastSelectedCount == 0) {
                        (binding.emptyStateBinding.root as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        try {
                            // A failure to scroll is ignored.
                            binding.fileGroupView.scrollToPosition(0)
                        } catch (throwable: Throwable) {
                        }
                    }

                }
                else -> {
                    cancelScan()
                    // Cleared after cancelling, so no stale task is kept.
                    scanTask = null
                    clearAll()
                }
            }
        }
    }
}
