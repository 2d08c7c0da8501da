/*
 * Serves as the full-screen callback for two uses chosen by the constructor: the app's own
 * interstitial, where a dismissal or a failed show runs a stored lambda, and mediation, where open
 * and close events go to a MediationInterstitialListener with the adapter as source. Each override
 * branches on kind, and its casts of target and adOrListener rely on the constructor having paired
 * them to match.
 */
package ads.interstitial

import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.quarinor.organizer.ai.Dhecker

class InterstitialCallback : FullScreenContentCallback {

    // 0: the app's own interstitial, 1: mediation adapter forwarding
    val kind: Int

    /**
     * Holds the lambda when kind is 0 and the AbstractAdViewAdapter when kind is 1.
     */
    val target: Any
    /**
     * Holds the InterstitialAd when kind is 0 and the MediationInterstitialListener when kind is
     * 1.
     */
    val adOrListener: Any

    constructor(onSuccess: () -> Unit, onFailure: InterstitialAd) {
        kind = 0
        this.target = onSuccess
        this.adOrListener = onFailure
    }

    constructor(adapter: AbstractAdViewAdapter, listener: MediationInterstitialListener) {
        kind = 1
        this.target = adapter
        this.adOrListener = listener

    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {}
            1 -> super.onAdClicked()
        }
    }

    /**
     * Kind 0 records the dismissal time in InterstitialAdManager before running the lambda, so the
     * stamp is set before anything the lambda starts.
     */
    final override fun onAdDismissedFullScreenContent() {
        val target = target
        when (kind) {
            0 -> {
                val ad = InterstitialAdManager.loadedAds

                InterstitialAdManager.lastAdShownAt = System.currentTimeMillis()

                (target as () -> Unit).invoke()
            }

            else ->
                (adOrListener as MediationInterstitialListener).onAdClosed(target as AbstractAdViewAdapter)
        }
    }

    /**
     * For kind 0 a failed show runs the same lambda as a dismissal but leaves lastAdShownAt
     * unchanged.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                (target as () -> Unit).invoke()
            }

            else -> super.onAdFailedToShowFullScreenContent(adError)
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {}
            1 -> super.onAdImpression()
        }
    }

    /**
     * Kind 0 passes the ad's unit id to Dhecker.show.
     */
    final override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> Dhecker.show((adOrListener as InterstitialAd).adUnitId)
            1 ->
                (adOrListener as MediationInterstitialListener).onAdOpened(target as AbstractAdViewAdapter)
        }


    }

}
