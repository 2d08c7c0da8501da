package app.ads

import app.splash.SplashInitAction
import com.google.android.gms.internal.consent_sdk.ConsentChecks
import com.google.android.gms.internal.consent_sdk.ConsentInfo
import com.google.android.gms.internal.consent_sdk.ConsentSdk
import com.google.android.gms.internal.consent_sdk.FormLoadFailureListener
import com.google.android.gms.internal.consent_sdk.FormLoadSuccessListener
import com.quarinor.organizer.ui.SplashActivity
import consent.ConsentInfoUpdateCallback
import consent.ConsentInfoUpdateListener
import consent.FormLoadError

class ConsentUpdateListener(
    val activity: SplashActivity,
    val consentInformation: ConsentInfo,
    val onDone: SplashInitAction
) : ConsentInfoUpdateCallback, ConsentInfoUpdateListener {

    /**
     * Same as the primary constructor, with the first two arguments in swapped order.
     */
    constructor(
        consentInformation: ConsentInfo,
        activity: SplashActivity,
        onDone: SplashInitAction
    ) : this(activity, consentInformation, onDone)

    /**
     * If the update fails, ads still start when earlier consent allows requests. onDone runs
     * either way.
     */
    override fun onConsentInfoUpdateFailure(error: FormLoadError?) {
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initAds(activity.application)
        }
        onDone.invoke()
    }

    override fun onConsentInfoUpdateSuccess() {
        val runner = ConsentRequestRunner(consentInformation, activity, onDone)
        // If ads can already be requested, the form is skipped and the runner continues at once.
        if (ConsentSdk.from(activity).consentInformation().canRequestAds()) {
            runner.proceedAfterConsent()
        } else {
            // Load the consent form first; the runner continues once it is done
            val formLoader = ConsentSdk.from(activity).formLoader()
            ConsentChecks.verify()
            // Both form-load outcomes are handed the runner.
            formLoader.load(FormLoadSuccessListener(activity, runner), FormLoadFailureListener(runner))
        }
    }
}
