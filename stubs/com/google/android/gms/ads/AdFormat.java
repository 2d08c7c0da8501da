// Stand-in for com.google.android.gms.ads.AdFormat of the Google Mobile Ads SDK (not served here):
// the ad formats, in the SDK's documented order.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
