/*
 * Handles two clicks on OptimizeVideoActivity. Case 0 closes the screen with a push-right
 * transition. Any other case passes ActionCallback(17) to the runOnce of an async scanner if one
 * is set, and otherwise does nothing.
 */
package app.cleanup

import app.clean2.pushRightTransition
import android.view.View
import ads.interstitial.ActionCallback
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity

class OptimizeVideoClickListener(private val activity: OptimizeVideoActivity, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                activity.finish();
                activity.pushRightTransition();
                return;
            }
            else -> {
                val scannerCopy = activity.scanner;
                if (scannerCopy != null && scannerCopy.async) {
                    scannerCopy.runOnce(ActionCallback(17));
                    return;
                }
                return;
            }
        }
    }
}
