package app.cleanup.listeners

import android.view.View
import app.clean2.pushLeftTransition
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.OptimizeVideoPopup

/**
 * The video popup's buttons: kind 0 closes it, 1 runs the popup's callback (open the video), and
 * 2 hands the video to VideoCompressActivity and starts it.
 */
class OptimizeVideoClickListener(private val popup: OptimizeVideoPopup, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> popup.dismiss()
            1 -> {
                popup.dismiss()
                popup.callback()
            }
            else -> {
                popup.dismiss()
                VideoCompressActivity.videoInfo = popup.item
                val activity = ActivityUtils.getTopActivity()
                ActivityUtils.startActivity(VideoCompressActivity::class.java)
                activity?.pushLeftTransition()
            }
        }
    }
}
