// Stand-in for Google Mobile Ads' AdListener (the ad events the app overrides).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
