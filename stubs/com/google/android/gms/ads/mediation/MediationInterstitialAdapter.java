// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (mediation adapters' interstitial side).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
