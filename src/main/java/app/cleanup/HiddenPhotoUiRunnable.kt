/*
 * Runs one of two HiddenPhotoActivity updates: mode 0 refreshes the select icon and list, scrolls
 * to the top and may show the empty view, while any other mode ends loading and starts a new scan.
 */
package app.cleanup

import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity

class HiddenPhotoUiRunnable(private val activity: HiddenPhotoActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (this.mode) {
            0 -> {
                this.activity.updateSelectIcon()
                this.activity.updateUi()
                this.activity.binding.imageGroup.scrollToPosition(0)
                // The empty view is shown only when lastSelectedCount is zero; a non-empty result
                // leaves its visibility unchanged.
                if (this.activity.lastSelectedCount == 0) {
                    (this.activity.binding.noDataView.root as ConstraintLayout).visibility = 0
                }
            }
            else -> {
                this.activity.dismissLoading()
                this.activity.scanner = null
                this.activity.startScan()
            }
        }
    }
}
