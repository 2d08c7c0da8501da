/*
 * Keeps a shared cache of loaded interstitials keyed by ad id and decides, at show time, whether
 * to show one or just continue. preloadAd fills loadedAds through AdLoadCallback. The show methods
 * remove an ad before showing it, so each ad is shown at most once. AdDismissCallback stamps
 * lastAdShownAt, so calls within the next 15 seconds go straight to their completion callback.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import app.ads.AdsInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ads.AdLoadingActivity
import kotlin.math.abs

object InterstitialAdManager {

    private const val DEFAULT_AD_ID = "ca-app-pub-0000000000000000/0000000000"

    val loadedAds = hashMapOf<String, InterstitialAd>()
    /**
     * Ids with a load in flight; checked together with loadedAds so the same id is not requested
     * twice.
     */
    val loadingAdIds = arrayListOf<String>()
    var lastAdShownAt = 0L

    fun preloadDefaultAd(context: Context) {
        preloadAd(context, DEFAULT_AD_ID) { }
    }

    fun preloadAd(context: Context, adId: String) {
        preloadAd(context, adId) { }
    }

    fun preloadAd(context: Context, adId: String, callback: () -> Unit) {
        // When AdsInitializer.enabled is true, nothing loads and callback runs at once; an id
        // already loading or loaded also calls back at once, without waiting for that load.
        if (AdsInitializer.enabled) {
            callback.invoke()
            return
        } else if (loadingAdIds.contains(adId) || loadedAds.containsKey(adId)) {
            callback.invoke()
            return
        }

        loadingAdIds.add(adId)

        InterstitialAd.load(
            context,
            adId,
            AdRequest.Builder().build(),
            AdLoadCallback(adId, callback)
        )
    }


    /**
     * Show a pre-loaded interstitial ad, if it wasn't shown in the last 15 seconds.
     */
    fun showDefaultAdWithLoading(activity: Activity, onComplete: () -> Unit) {
        showAdWithLoading(activity, DEFAULT_AD_ID, onComplete, true)
    }

    fun showAdWithLoading(
        activity: Activity,
        adId: String,
        onComplete: () -> Unit,
        checkLimit: Boolean
    ) {
        if (AdsInitializer.enabled) {
            onComplete()
            return
        } else if (System.currentTimeMillis() - lastAdShownAt <= 15000L && checkLimit) {
            onComplete()
            return
        } else if (
            // also skipped while an app-open ad was shown within the last 15 seconds
            abs((System.currentTimeMillis() - MainApp.instance.appOpenAdManager.lastAdShownTime).toDouble()) >= 15000.0
            || !checkLimit
        ) {
            // The ad is removed rather than read, so this map never returns it again; preloadAd
            // must run again before this id can show another ad.
            val ad = loadedAds.remove(adId)
            if (ad == null) {
                onComplete()
                return
            } else {
                ad.fullScreenContentCallback = AdDismissCallback(onComplete)
                //显示广告时，先显示一个loading界面，由它来显示广告
                AdLoadingActivity.splashDelayMillis = 800L
                AdLoadingActivity.adLoader = ActionRunner(0, ad, activity)
                ActivityUtils.startActivity(AdLoadingActivity::class.java)
            }
        } else {
            onComplete()
        }
    }

    /**
     * Show a pre-loaded interstitial ad if it has been 15 seconds since the last ad was shown.
     */
    fun showAd(
        activity: Activity,
        adId: String,
        onComplete: () -> Unit,
    ) {
        if (AdsInitializer.enabled
            || System.currentTimeMillis() - lastAdShownAt <= 15000L
        ) {
            onComplete()
            return
        }

        // Unlike showAdWithLoading, this path ignores the app-open ad time and shows the ad
        // directly on the activity, with no loading screen.
        val ad = loadedAds.remove(adId)
        if (ad == null) {
            onComplete()
            return
        }


        ad.fullScreenContentCallback =
            InterstitialCallback(onComplete, ad)
        ad.show(activity)
    }
}
