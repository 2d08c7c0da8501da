/*
 * A single click listener class whose action number picks the behavior: 0 closes the screen, 1
 * deletes the photos selected in similarGroup through FileOperations with a SimilarPhotoAction
 * callback, and any other value stops the scan task if it is running.
 */
package app.cleanup

import ads.interstitial.ActionCallback
import android.view.View
import app.clean2.pushRightTransition
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity

class SimilarPhotoClickListener(
    private val activity: SimilarPhotoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val defaultFilterMode = SimilarPhotoActivity.DEFAULT_FILTER_MODE
                activity.finish()
                activity.pushRightTransition()
            }
            1 -> {
                val defaultFilterMode = SimilarPhotoActivity.DEFAULT_FILTER_MODE
                val screenWidth = FileOperations.screenWidth
                FileOperations.deleteMediaFiles(activity, activity.binding.similarGroup.getAllSelected(), SimilarPhotoAction(activity, 0))
            }
            else -> {
                // A missing or stopped scan task makes this click do nothing.
                activity.scanTask?.let {
                    if (it.isRunning()) {
                        it.stop(ActionCallback(22))
                    }
                }
            }
        }
    }
}
