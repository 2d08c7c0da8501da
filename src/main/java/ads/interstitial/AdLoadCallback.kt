/*
 * Records the outcome of one interstitial load for InterstitialAdManager, then calls the waiting
 * callback.
 */
package ads.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.quarinor.organizer.ai.Dhecker

class AdLoadCallback(private val adId: String, private val onLoaded: () -> Unit) :
    InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        adError.message
        // Clearing adId from loadingAdIds lets a later preloadAd retry this id, and onLoaded still
        // runs, so the caller is not left waiting.
        InterstitialAdManager.loadingAdIds.remove(adId)
        onLoaded()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Dhecker.doPrepare(adId, ad)
        InterstitialAdManager.loadingAdIds.remove(adId)
        InterstitialAdManager.loadedAds[adId] = ad
        onLoaded()
    }
}
