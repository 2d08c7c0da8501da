/*
 * Immutable holder that pairs an int code with a UMP privacy options requirement status and a zzbq
 * value. All three are set once in the constructor.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.ump.ConsentInformation;

public final class PrivacyOptionsInfo {
    public final int code;

    public final ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;

    public final zzbq consentParams;

    public PrivacyOptionsInfo(int code, ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus, zzbq consentParams){
        this.code = code;
        this.privacyOptionsStatus = privacyOptionsStatus;
        this.consentParams = consentParams;
    }

}
