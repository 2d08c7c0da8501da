/*
 * Updates SimilarPhotoActivity's screen on the UI thread in one of three modes. Mode 0 syncs the
 * loading bar, stop button and clean button with the scan state. Mode 1 refreshes the title,
 * re-runs mode 0 and scrolls to the top. Any other mode ends loading and starts a new scan.
 */
package app.cleanup

import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.formatSize
import helper.TextColorHelper
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity

class SimilarPhotoUiRunnable(private val activity: SimilarPhotoActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (this.mode) {
            0 -> {
                val binding = this.activity.binding
                var visibility = 4
                // The loading bar and stop button are visible only while a scan task exists and is
                // running; otherwise both are invisible.
                binding.pbLoading.setVisibility(if (this.activity.scanTask != null && this.activity.scanTask!!.isRunning()) 0 else 4)
                val imageView = binding.stopButton
                if (this.activity.scanTask != null && this.activity.scanTask!!.isRunning()) {
                    visibility = 0
                }
                imageView.setVisibility(visibility)
                // The button states are checked in priority order: scanning shows the gray item
                // count, then no selection shows gray, and only a finished scan with a selection
                // uses the primary color with size and count.
                if (this.activity.scanTask != null && this.activity.scanTask!!.isRunning()) {
                    TextColorHelper.setTextColor(this.activity.getResources(), R.color.colorGray, binding.cleanButton)
                    binding.cleanButton.setText(this.activity.getString(R.string.args_btn_scanning, Integer.valueOf(binding.similarGroup.getAllItemsSize())))
                } else if (this.activity.selectedCount == 0) {
                    TextColorHelper.setTextColor(this.activity.getResources(), R.color.colorGray, binding.cleanButton)
                    binding.cleanButton.setText(this.activity.getString(R.string.args_btn_cleanup_noselect))
                } else {
                    TextColorHelper.setTextColor(this.activity.getResources(), R.color.colorPrimary, binding.cleanButton)
                    binding.cleanButton.setText(this.activity.getString(R.string.args_btn_cleanup, formatSize(this.activity.scannedSize), Integer.valueOf(this.activity.selectedCount)))
                }
            }
            1 -> {
                this.activity.updateTitle()
                // On the UI thread runOnUiThread runs mode 0 at once, so the button is refreshed
                // before the scroll below.
                this.activity.runOnUiThread(SimilarPhotoUiRunnable(this.activity, 0))
                this.activity.binding.similarGroup.scrollToPosition(0)
                if (this.activity.totalCount == 0) {
                    (this.activity.binding.noDataView.root as ConstraintLayout).visibility = 0
                }
            }
            else -> {
                this.activity.dismissLoading()
                // With scanTask null, the isRunning checks here and in SimilarPhotoResultHandler
                // treat the scan as stopped until a new task is set.
                this.activity.scanTask = null
                this.activity.startScan()
            }
        }
    }
}
