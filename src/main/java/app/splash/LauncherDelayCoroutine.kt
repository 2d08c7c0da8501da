/*
 * Waits 1.5 seconds, then opens SplashActivity with no transition animation and finishes the
 * launcher.
 */
package app.splash

import android.content.Intent
import com.quarinor.organizer.ui.LauncherActivity
import com.quarinor.organizer.ui.SplashActivity
import kotlinx.coroutines.delay

object LauncherDelayCoroutine {

    suspend fun run(activity: LauncherActivity) {
        delay(1500)
        // The flag is set before navigating, so the hand-off happens only once even if run is
        // started again.
        if (!activity.hasRequestedPermission) {
            activity.hasRequestedPermission = true
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }
}
