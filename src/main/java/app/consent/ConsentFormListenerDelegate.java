/*
 * Lets one object serve as both form-load listeners while the work is split between two. Each
 * callback is passed unchanged to the delegate for that outcome, so success and failure can go to
 * different objects.
 */
package app.consent;

public final class ConsentFormListenerDelegate implements consentform.LoadSuccessListener, consentform.LoadFailureListener {

    public final consentform.LoadSuccessListener successListener;
    public final consentform.LoadFailureListener failureListener;

    /**
     * Neither argument is checked for null; a null delegate fails with NullPointerException only
     * when its callback fires.
     */
    public ConsentFormListenerDelegate(consentform.LoadSuccessListener successListener, consentform.LoadFailureListener failureListener){
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void onConsentFormLoadFailure(consentform.FormLoadError formLoadError) {
        failureListener.onConsentFormLoadFailure(formLoadError);
    }

    @Override
    public void onConsentFormLoadSuccess(consentform.ConsentFormHandle consentForm) {
        successListener.onConsentFormLoadSuccess(consentForm);
    }
}
