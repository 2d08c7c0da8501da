package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity

/**
 * Modes 0 and other values post a reset to the UI thread, each with the opposite reset mode. Mode
 * 1 runs on the calling thread.
 */
class CompressPhotoUiUpdater(val activity: CompressPhotoMainActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.runOnUiThread(CompressPhotoResetRunnable(activity, 1))
            }

            1 -> {
                activity.dismissLoading()

                // The empty state is only ever shown here, when totalCount is zero. This code
                // never hides it.
                if (activity.totalCount == 0) {
                    activity.binding.emptyStateBinding.root.visibility =
                        View.VISIBLE
                }
            }

            else -> {
                activity.runOnUiThread(CompressPhotoResetRunnable(activity, 0))
            }
        }
    }
}
