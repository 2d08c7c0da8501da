/*
 * Handles the outcome of an app-open ad load for its AppOpenAdManager: a failure only clears
 * isLoading, while a success stores the ad, clears isLoading and records the load time in
 * milliseconds.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quarinor.organizer.ai.Dhecker
import java.util.Date

class AppOpenAdCallback(@JvmField val holder: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback() {
  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    holder.isLoading = false
  }

  override fun onAdLoaded(appOpenAd: AppOpenAd) {
    Dhecker.doPrepare("ca-app-pub-0000000000000000/0000000000", appOpenAd)
    holder.appOpenAd = appOpenAd
    holder.isLoading = false
    holder.loadTime = Date().time
  }
}
