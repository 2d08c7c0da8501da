package app.ads

import app.splash.SplashInitAction
import com.google.android.gms.internal.consent_sdk.ConsentInfo
import com.quarinor.organizer.ui.SplashActivity
import consent.ConsentRequestCallback

class ConsentRequestRunner(
    val consentInformation: ConsentInfo,
    val activity: SplashActivity,
    val onDone: SplashInitAction
) : ConsentRequestCallback {
    /**
     * Ads initialize only when requests are allowed, but onDone always runs, so the caller
     * continues either way.
     */
    override fun proceedAfterConsent() {
        val hasConsent = consentInformation.canRequestAds()
        if (hasConsent) {
            AdsInitializer.initAds(activity.application)
        }
        onDone.invoke()
    }
}
