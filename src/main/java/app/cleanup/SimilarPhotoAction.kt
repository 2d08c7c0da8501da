/*
 * Dispatches SimilarPhotoActivity callbacks by mode: 0 deletes the selection, 1 posts a rescan to
 * the UI thread, 2 ends loading and shows the empty view when totalCount is zero, and any other
 * value posts the title and list refresh.
 */
package app.cleanup

import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity

/**
 * Callback with four modes. Mode 1 is used as the stop callback and mode 2 as the groupView
 * reset callback.
 */
class SimilarPhotoAction(private val activity: SimilarPhotoActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                this.activity.deleteSelected()
            }
            1 -> {
                this.activity.runOnUiThread(SimilarPhotoUiRunnable(this.activity, 2))
            }
            2 -> {
                this.activity.dismissLoading()
                if (this.activity.totalCount == 0) {
                    (this.activity.binding.noDataView.root as ConstraintLayout).visibility = 0
                }
            }
            else -> {
                // This posts SimilarPhotoUiRunnable mode 1, which updates the title, refreshes the
                // clean button and scrolls to the top.
                this.activity.runOnUiThread(SimilarPhotoUiRunnable(this.activity, 1))
            }
        }
    }
}
