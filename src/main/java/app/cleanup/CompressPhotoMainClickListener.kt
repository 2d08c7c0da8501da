/*
 * One click listener serves three controls of the photo-compression list, chosen by action code.
 * Code 0 closes the screen with a right-push transition. Code 1 hands the current selection to the
 * options screen. Other codes run a scan-state action.
 */
package app.cleanup

import android.view.View
import app.clean2.pushRightTransition
import ads.interstitial.ActionCallback
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity

class CompressPhotoMainClickListener(
    private val sourceActivity: CompressPhotoMainActivity,
    private val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionCode) {
            0 -> {
                sourceActivity.finish()
                sourceActivity.pushRightTransition()
            }
            1 -> {
                val selected = sourceActivity.binding.fileGroupView.getAllSelected()
                if (selected.size != 0) {
                    // The options screen takes its photos from a shared companion list, so the
                    // list is cleared and refilled before that screen starts; an empty selection
                    // opens nothing.
                    val options = CompressPhotoOptionsActivity.photos
                    options.clear()
                    options.addAll(selected)
                    ActivityUtils.startActivity(CompressPhotoOptionsActivity::class.java)
                }
            }
            else -> {
                // With no scan state the click does nothing; runOnce is called only while async is
                // true.
                val state = sourceActivity.scanState ?: return
                if (state.async) {
                    state.runOnce(ActionCallback(11))
                }
            }
        }
    }
}
