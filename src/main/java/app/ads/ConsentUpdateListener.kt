/*
 * Handles the result of a consent info update during splash. On failure, it uses whatever consent
 * state is already known and then continues. On success, it either proceeds at once or first loads
 * and shows the consent form. Every path ends in onDone through ConsentRequestRunner or directly.
 */
package app.ads

import app.splash.SplashInitAction
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.quarinor.organizer.ui.SplashActivity

class ConsentUpdateListener(
    val activity: SplashActivity,
    val consentInformation: ConsentInformation,
    val onDone: SplashInitAction
) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Accepts the same argument order as ConsentRequestRunner and forwards to the primary
     * constructor.
     */
    constructor(
        consentInformation: ConsentInformation,
        activity: SplashActivity,
        onDone: SplashInitAction
    ) : this(activity, consentInformation, onDone)

    override fun onConsentInfoUpdateFailure(error: FormError?) {
        // The update failed, but an earlier stored consent may still allow ads.
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initAds(activity.application)
        }
        onDone.invoke()
    }

    override fun onConsentInfoUpdateSuccess() {
        val runner = ConsentRequestRunner(consentInformation, activity, onDone)
        // Reads the consent state from UserMessagingPlatform, not from the stored
        // consentInformation field.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            runner.proceedAfterConsent()
        } else {
            // Load the consent form first; the runner continues once it is done
            // Both form-load outcomes are handed the runner.
            UserMessagingPlatform.loadConsentForm(
                activity,
                { form -> form.show(activity) { runner.proceedAfterConsent() } },
                { runner.proceedAfterConsent() }
            )
        }
    }
}
