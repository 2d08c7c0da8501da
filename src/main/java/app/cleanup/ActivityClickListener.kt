package app.cleanup

import android.view.View
import app.clean2.pushRightTransition
import com.quarinor.organizer.ui.activity.cleanup.VideoCompressResultActivity

/**
 * The video result screen's toolbar back (kind 0) and OK button (kind 1): both close the screen.
 */
class ActivityClickListener(private val activity: VideoCompressResultActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
                activity.pushRightTransition()
            }
            else -> activity.finish()
        }
    }
}
