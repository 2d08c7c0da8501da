package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity

class CompressPhotoResetRunnable(private val activity: CompressPhotoMainActivity, private val some: Int) : Runnable {
    override fun run() {
        // some 0 refreshes after a scan and scrolls to the top. Any other value dismisses loading,
        // drops the finished scan and scans again.
        activity.run { if (some == 0) {
            updateSelectIcon()
            refreshUi()
            binding.fileGroupView.scrollToPosition(0)
            // The empty state is shown only when totalCount is zero. It is otherwise
            // left unchanged.
            if (this.totalCount == 0) {
                (binding.emptyStateBinding.root as ConstraintLayout).visibility = View.VISIBLE
            }
        } else {
            dismissLoading()
            scanState = null
            startScan()
        }
        }

    }
}
