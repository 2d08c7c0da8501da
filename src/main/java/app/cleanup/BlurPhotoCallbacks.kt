/*
 * A no-argument callback for the blur-photo screen, chosen by action code. Codes 0 and 1 post a
 * BlurPhotoResetRunnable with the same code to the UI thread. Code 2 ends loading and shows the
 * empty view when totalCount is zero. Any other code starts cleanup.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity

class BlurPhotoCallbacks(
    private val sourceActivity: BlurPhotoActivity,
    private val actionCode: Int
) : () -> Unit {

    override fun invoke() {
        val activityRef = sourceActivity
        when (actionCode) {
            0 -> {
                activityRef.runOnUiThread(BlurPhotoResetRunnable(activityRef, 0))
            }
            1 -> {
                activityRef.runOnUiThread(BlurPhotoResetRunnable(activityRef, 1))
            }
            2 -> {
                activityRef.dismissLoading()
                val totalFound = activityRef.totalCount
                if (totalFound == 0) {
                    activityRef.binding.noDataView.root.visibility = View.VISIBLE
                }
            }
            else -> {
                activityRef.startCleanup()
            }
        }
    }
}
