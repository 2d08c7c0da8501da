package app.guide2

import app.clean2.pushLeftTransition
import android.content.Intent
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.main.MainActivity

/**
 * Runs when the guide's closing interstitial is done: kind 0 after the last guide page, 1 after the
 * guide's done page. Both open the main screen and close the guide.
 */
class AdLoadCallback(private val activity: GuideActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        activity.pushLeftTransition()
    }
}
