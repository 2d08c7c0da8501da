/*
 * Runs one of three UI steps for the hidden-video screen. Kind 0 posts HiddenVideoRefresher with
 * argument 1 to the UI thread, and any other kind except 1 posts it with argument 0. Kind 1
 * finishes a load.
 */
package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity

internal class HiddenVideoAction(private val activity: HiddenVideoActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.runOnUiThread(HiddenVideoRefresher(activity, 1))
                return Unit
            }
            1 -> {
                activity.dismissLoading()
                // The empty view is only made visible here. Hiding it again is left to
                // HiddenVideoCallback kind 0 before the next reload.
                if (activity.totalCount == 0) {
                    (activity.binding.noDataView.root as ConstraintLayout).visibility = View.VISIBLE
                }
                return Unit
            }
            else -> {
                activity.runOnUiThread(HiddenVideoRefresher(activity, 0))
                return Unit
            }
        }
    }
}
