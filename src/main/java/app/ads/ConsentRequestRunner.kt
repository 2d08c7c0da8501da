/*
 * Last step of the splash consent flow: it starts ad initialization only when consent allows ad
 * requests, then always returns control through onDone.
 */
package app.ads

import app.splash.SplashInitAction
import com.google.android.ump.ConsentInformation
import com.quarinor.organizer.ui.SplashActivity

class ConsentRequestRunner(
    val consentInformation: ConsentInformation,
    val activity: SplashActivity,
    val onDone: SplashInitAction
) {
    fun proceedAfterConsent() {
        val hasConsent = consentInformation.canRequestAds()
        if (hasConsent) {
            AdsInitializer.initAds(activity.application)
        }
        // onDone runs on both branches, so the splash continues whether or not ads were started.
        onDone.invoke()
    }
}
