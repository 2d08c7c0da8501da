/*
 * Reports the end of an interstitial to onDone, whether the ad was dismissed or failed to show.
 */
package ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdDismissCallback(
    private val onDone: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdClicked() {}

    /**
     * Only a real dismissal stamps lastAdShownAt, so a failed show does not start the 15-second
     * pause.
     */
    override fun onAdDismissedFullScreenContent() {
        InterstitialAdManager.lastAdShownAt = System.currentTimeMillis()
        onDone()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onDone()
    }

    override fun onAdImpression() {}

    override fun onAdShowedFullScreenContent() {}
}
