/*
 * Receives the full-screen events for one shown app-open ad and writes the outcome back into its
 * AppOpenAdManager, then runs the caller's onComplete and starts loading the next ad.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.quarinor.organizer.ai.Dhecker
import java.util.Date

class OpenAdCallback(
    private val owner: AppOpenAdManager,
    private val onComplete: () -> Unit,
    private val activity: Activity,
) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        owner.appOpenAd = null
        owner.isShowingAd = false
        owner.lastAdShownTime = Date().time // Đánh dấu thời điểm quảng cáo vừa đóng
        onComplete()
        // loadAd comes after the ad is cleared, so the emptied slot does not block the new
        // request.
        owner.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.appOpenAd = null
        owner.isShowingAd = false
        owner.lastAdShownTime = 0
        onComplete()
        owner.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Dhecker.show("ca-app-pub-0000000000000000/0000000000")
    }
}
