package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity

// Shared runnable: type 0 refreshes the list and shows the empty view when nothing is left,
// any other type restarts the scan
class BlurPhotoResetRunnable(val activity: BlurPhotoActivity, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                activity.updateStatus()
                activity.updateUi()
                activity.binding.imageGroup.scrollToPosition(0)
                // The empty view is only ever made visible here, never hidden again.
                if (activity.totalCount == 0) {
                    activity.binding.noDataView.root.visibility = View.VISIBLE
                }
            }
            else -> {
                activity.dismissLoading()
                // The old scanner is dropped before startScan so the new scan replaces it.
                activity.scanner = null
                activity.startScan()
            }
        }
    }
}
