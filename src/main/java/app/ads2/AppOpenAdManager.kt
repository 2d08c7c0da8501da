/*
 * Caches one app-open ad, loads it on demand and shows it when asked, and on return to the
 * foreground starts MyOpenAdActivity instead. isLoading, isShowingAd and appOpenAd are shared with
 * OpenAdCallback, which drops the shown ad and starts the next load. currentActivity comes from
 * the activity lifecycle callbacks, so onMoveToForeground can only launch once an activity has
 * started.
 */
package app.ads2

import ads.interstitial.ActionCallback
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ads.AdsInitializer
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quarinor.organizer.ads.openad.MyOpenAdActivity
import com.quarinor.organizer.pending.PendingQuickActivity
import com.quarinor.organizer.ui.LauncherActivity
import com.quarinor.organizer.ui.SplashActivity
import com.quarinor.organizer.ui.guide.GuideActivity
import java.util.Date
import java.util.Objects

// A loaded app-open ad is considered valid for 4 hours
class AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Set just before show and cleared by OpenAdCallback; while true, show requests complete at
     * once without starting a load.
     */
    var isShowingAd = false
    var lastForegroundAdTime : Long= 0

    var lastAdShownTime: Long = 0
    var loadTime: Long = 0
    var currentActivity: Activity? = null
    var appOpenAd: AppOpenAd? = null
    var isLoading = false

    fun loadAd(context: Context) {
        if (AdsInitializer.enabled) {
            return
        }
        // isLoading blocks a second request while one is in flight, and a fresh cached ad needs no
        // reload.
        if (!isLoading && !isAdAvailable()) {
            isLoading = true
            // Tải Ads ID Open Ads
            val request = AdRequest.Builder().build()
            AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, AppOpenAdCallback(this))
        }
    }

    fun isAdAvailable(): Boolean {
        // Example: an ad loaded 3 hours ago is 10,800,000 ms old, under the 14,400,000 ms limit,
        // so it is still available.
        return appOpenAd != null && (Date().time - loadTime) < (60 * 60 * 1000 * 4)
    }

    fun showAdIfAvailable(
        activity: Activity,
        onComplete: () -> Unit,
    ) {
        if (AdsInitializer.enabled) {
            onComplete()
            return
        }
        if (isShowingAd) {
            onComplete()
            return
        }
        // onComplete runs first, so the caller proceeds while loadAd only prepares an ad for a
        // later call.
        if (!isAdAvailable()) {
            onComplete()
            loadAd(activity)
            return
        }
        // Attached before show so that dismiss and failure events reach OpenAdCallback, which
        // resets isShowingAd.
        appOpenAd?.fullScreenContentCallback = OpenAdCallback(this, onComplete, activity)
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Objects.toString(currentActivity)

        val activity = currentActivity ?: return
        if (activity is SplashActivity) return
        if (activity is AdActivity) return
        if (activity is MyOpenAdActivity) return
        if (activity is GuideActivity) return
        if (activity is LauncherActivity) return
        if (activity is PendingQuickActivity) return

        // Skip when the last foreground ad was less than a minute ago
        if (lastForegroundAdTime > 0) {
            val diffMs = System.currentTimeMillis() - lastForegroundAdTime
            // Because of <=, a return exactly 60,000 ms after the last launch is still skipped.
            if (diffMs <= (1000 * 60)) return
        }

        // Stamped before the launch, so the gap counts from when MyOpenAdActivity was started.
        lastForegroundAdTime = System.currentTimeMillis()
        MyOpenAdActivity.openAdLoader = ActionCallback(2)
        val intent = Intent()
        intent.setClass(activity, MyOpenAdActivity::class.java)
        activity.startActivity(intent)
    }
}
