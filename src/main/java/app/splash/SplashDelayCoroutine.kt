/*
 * Holds the splash screen before the app-open ad is shown. A wait limit comes from a cached
 * "startup_wait" value, otherwise from the primary then fallback config sections, otherwise 0. It
 * is clamped to 0–10000 ms. The splash always stays at least 500 ms, then keeps waiting while the
 * ad is loading until the limit passes. Finally it logs the timing and asks the ad manager to show
 * an ad, with a follow-up action for the activity.
 */
package app.splash

import com.quarinor.organizer.MainApp
import android.os.SystemClock
import app.clean2.AppUtils2
import app.config.ConfigBundle
import app.config.ConfigManager
import app.junk.AnalyticsTracker
import app.lifecycle.DependencyContainer
import com.quarinor.organizer.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONException

// === Startup delay ===
/** The splash wait as a coroutine block: runs [awaitSplashDelay] for the activity. */
class SplashDelayCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitSplashDelay(activity)
}

suspend fun awaitSplashDelay(activity: SplashActivity) {
    val startTime = SystemClock.elapsedRealtime()
    var baseStartTime: Long? = null
    if (AnalyticsTracker.containsKey("startup_wait")) {
        // A cached value that fails to parse counts as absent, so the config lookup runs instead.
        baseStartTime = try {
            AnalyticsTracker.getString("startup_wait", "")!!.toLong()
        } catch (t: Throwable) {
            null
        }
    }
    if (baseStartTime == null) {
        val dependencyContainer = DependencyContainer.getInstance()
        dependencyContainer.initialize()
        val configManager: ConfigManager = dependencyContainer.getLocator().get(ConfigManager::class.java)
        var optLong: Long?
        val configBundle: ConfigBundle = configManager.load().getBundle()
        optLong = configBundle.getSection().fetch()?.let {
            try {
                it.getJson().getLong("startup_wait")
            } catch (e: JSONException) { null }
        }
        // Only a value found in the primary section is saved back, and a fallback value is used
        // without saving.
        if (optLong != null) {
            configBundle.save("startup_wait", configBundle.getSection().fetch())
            baseStartTime = optLong
        } else {
            val fallback = configBundle.getFallbackSection().fetch()
            optLong = fallback?.let {
                try {
                    it.getJson().getLong("startup_wait")
                } catch (e: JSONException) {
                    null
                }
            }
            if (optLong != null) {
                baseStartTime = optLong
            } else {
                baseStartTime = 0L
            }
        }
    }
    var configuredWait = baseStartTime
    var waitTime = 0L
    if (configuredWait != null) {
        // A value of 15000 becomes 10000, and a negative value leaves waitTime at 0.
        if (configuredWait > 10000L) {
            configuredWait = 10000L
        }
        if (configuredWait >= 0L) {
          waitTime = configuredWait
        }
    }
    // Keep the splash screen for at least 500 ms
    while (SystemClock.elapsedRealtime() - startTime < 500L) {
        delay(20)
    }
    // Then wait up to the configured time while the app-open ad is still loading
    while (SystemClock.elapsedRealtime() - startTime <= waitTime && MainApp.instance.appOpenAdManager.isLoading) {
        delay(20)
    }
    // The elapsed time is logged in hundreds of milliseconds, so 1234 ms with an ad ready becomes
    // "12-true".
    AppUtils2.logAnalyticsEvent("startup_done", "name", "wait-$waitTime", "data", (SystemClock.elapsedRealtime() - startTime).div(100).toString() + "-" + MainApp.instance.appOpenAdManager.isAdAvailable())
    MainApp.instance.appOpenAdManager.showAdIfAvailable(activity, SplashInitAction(activity, 2))
}
