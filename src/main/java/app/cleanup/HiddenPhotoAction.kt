/*
 * Maps an integer mode to one of three follow-ups on HiddenPhotoActivity: mode 0 posts a rescan to
 * the UI thread, mode 1 ends loading in place, and any other mode posts a list refresh.
 */
package app.cleanup

import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity

class HiddenPhotoAction(private val activity: HiddenPhotoActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                this.activity.runOnUiThread(HiddenPhotoUiRunnable(this.activity, 1))
            }
            1 -> {
                this.activity.dismissLoading()
                // The empty view is made visible only when lastSelectedCount is zero; otherwise
                // its visibility is left as it was.
                if (this.activity.lastSelectedCount == 0) {
                    (this.activity.binding.noDataView.root as ConstraintLayout).visibility = 0
                }
            }
            else -> {
                this.activity.runOnUiThread(HiddenPhotoUiRunnable(this.activity, 0))
            }
        }
    }
}
