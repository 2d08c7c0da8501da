/*
 * Runs the splash screen's startup steps as a Function0, so each instance can be handed around as
 * a callback, with index picking the step. Index 0 connects billing if needed and counts the
 * launch. It then either resumes a returning user (guide_show set) or preloads native, app-open
 * and interstitial ads for a first run, and finally wires the two splash buttons. Index 1 leaves
 * for MainActivity and forwards any notification bundle. Any other index reads the ab_lang branch
 * and sends the user to a language screen or straight to the guide.
 */
package app.splash

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import app.firebase.DispatchListener
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.LanguageActivity
import com.quarinor.organizer.ui.LanguageOptActivity
import com.quarinor.organizer.ui.SplashActivity
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.main.MainActivity
import app.ads.AdsInitializer
import ads.interstitial.InterstitialAdManager
import ads.nativead.NativeAdListener
import ads.nativead.NativeAdSlot
import app.junk.AnalyticsTracker
import app.notification.ServiceStarter
import app.dispatch.TaskRunner
import guidesupport.ActivityBinding
import app.billing.events.BillingManager
import app.clean2.AppUtils2
import app.clean2.pushLeftTransition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * As in ActionClickListener, the step is fixed by index at construction. The index 0 step also
 * creates the SplashClickListener instances for the splash buttons.
 */
class SplashInitAction(
    private val activity: SplashActivity,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> {
                // 计费初始化
                if (!BillingManager.isBillingReady()) {
                    val billingClient = BillingManager.billingClient
                    if (billingClient != null) {
                        billingClient.startConnection(BillingManager)
                    }
                }

                // The launch counter defaults to 0, so the first run stores 1 and each later run
                // adds one.
                val activeCount = AnalyticsTracker.getInt("active_count", 0) + 1
                AnalyticsTracker.putInt(activeCount, "active_count")
                // guide_show marks a user who has already seen the guide. That path shows the
                // progress bar, loads the app-open ad and restarts the service through
                // ServiceStarter. It then posts a TaskRunner on the activity handler after
                // progressIncrement milliseconds.
                if (AnalyticsTracker.getBoolean("guide_show", false)) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                    MainApp.instance.appOpenAdManager.loadAd(
                        activity.applicationContext
                    )
                    val app = activity.application
                    ServiceStarter.restartService(app)
                    activity.handler.postDelayed(TaskRunner(activity as Any?, 6), activity.progressIncrement.toLong())
                } else {
                    val appContext = activity.applicationContext
                    val sessions = ActivityBinding.sessions
                    // Both shared lists are cleared first so entries left from an earlier run are
                    // dropped, and exactly one new NativeAdSlot is added.
                    sessions.clear()
                    val slots = ActivityBinding.slots
                    slots.clear()
                    val slot0 = NativeAdSlot(appContext)
                    slots.add(slot0)
                    val sessionIter = sessions.iterator()
                    while (sessionIter.hasNext()) {
                        val session = sessionIter.next()
                        session.loadAd()
                    }
                    val slotIter = slots.iterator()
                    while (slotIter.hasNext()) {
                        val entry = slotIter.next()
                        val isAdsEnabled = AdsInitializer.enabled
                        val currentAd = entry.nativeAd
                        // Slots that already hold an ad are skipped, so running this again never
                        // replaces a loaded ad. A request is also made only while
                        // AdsInitializer.enabled is false.
                        if (!isAdsEnabled && currentAd == null) {
                            val slotAdUnitId = "YOUR_NATIVE_AD_UNIT_ID"
                            val slotContext = entry.context
                            // The request is built on the slot's own context. The native ad
                            // callback and the ad listener both receive the slot entry, and video
                            // ads start muted.
                            val builder = AdLoader.Builder(slotContext, slotAdUnitId)
                            // The loaded ad is stored on the same slot entry that NativeAdListener
                            // receives, and completes the slot's loadResult.
                            val onAdCallback = DispatchListener(entry, 1)
                            val forNativeAd = builder.forNativeAd(onAdCallback)
                            val adListener = NativeAdListener(entry, 0)
                            val withAdListener = forNativeAd.withAdListener(adListener)
                            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                            val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                            val withNativeAdOptions = withAdListener.withNativeAdOptions(nativeAdOptions)
                            val adLoader = withNativeAdOptions.build()
                            val adRequest = AdRequest.Builder().build()
                            adLoader.loadAd(adRequest)
                        }
                    }
                    // The first-run path also preloads the app-open and interstitial ads and
                    // reports first-launch stats, all before the user taps start.
                    MainApp.instance.appOpenAdManager.loadAd(
                        activity.applicationContext
                    )
                    val interAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                    InterstitialAdManager.preloadAd(activity, interAdId)
                    activity.reportFirstLaunchStats()
                }
                // Both splash buttons get their listeners on either path, after the ad and service
                // work above has been started.
                activity.binding.tvStart.setOnClickListener(SplashClickListener(activity, 0))
                val privacyClickListener = SplashClickListener(activity, 1)
                activity.binding.tvPrivacy.setOnClickListener(privacyClickListener)
            }

            1 -> {
                // Runs in the activity's lifecycle scope, so the navigation is dropped if the
                // activity is destroyed first. delay(0L) returns immediately without waiting.
                activity.lifecycleScope.launch {
                    delay(0L)
                    val bundleExtra = activity.intent.getBundleExtra("notify_extra")
                    bundleExtra?.toString()
                    // A notification bundle is forwarded to MainActivity under the same
                    // notify_extra key in a NEW_TASK intent. Without a bundle, MainActivity is
                    // started through ActivityUtils with no extras.
                    if (bundleExtra != null) {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("notify_extra", bundleExtra)
                        activity.startActivity(intent)
                        bundleExtra.getString("action")
                        bundleExtra.getString("scene")
                    } else {
                        ActivityUtils.startActivity(MainActivity::class.java)
                    }
                    // The splash is finished on both paths, with the left push animation.
                    activity.finish()
                    activity.pushLeftTransition()
                }
            }

            else -> {
                val langBranch = "ab_lang"
                // A locally stored ab_lang value takes precedence over Remote Config. Whichever
                // value is found is logged as the lang_bran event before routing.
                val hasLangBranch = AnalyticsTracker.containsKey(langBranch)
                val langValue: String
                if (hasLangBranch) {
                    langValue = AnalyticsTracker.getString(langBranch, "")
                } else {
                    langValue = FirebaseRemoteConfig.getInstance().getString(langBranch)
                }
                val eventName = "lang_bran"
                val paramName = "name"
                AppUtils2.logAnalyticsEvent(eventName, paramName, langValue)
                // lang1 opens LanguageOptActivity, and lang2 or any other value opens
                // LanguageActivity. lang3 skips language selection.
                when (langValue) {
                    "lang1" -> {
                        ActivityUtils.startActivity(LanguageOptActivity::class.java)
                        activity.finish()
                        activity.pushLeftTransition()
                    }
                    "lang2" -> {
                        ActivityUtils.startActivity(LanguageActivity::class.java)
                        activity.finish()
                        activity.pushLeftTransition()
                    }
                    "lang3" -> {
                        // lang3 stores the device language only if it appears in
                        // R.array.language_value, and stores en otherwise, then opens
                        // GuideActivity. For example, a device language code missing from that
                        // array is saved as en.
                        val language = Locale.getDefault().language

                        val resources = activity.resources
                        val languageValues = resources.getStringArray(R.array.language_value)
                        val isSupported = languageValues.contains(language)
                        if (isSupported) {
                            AnalyticsTracker.putString("LanguageValue", language)
                        } else {
                            AnalyticsTracker.putString("LanguageValue", "en")
                        }
                        val guideIntent = Intent(activity, GuideActivity::class.java)
                        activity.startActivity(guideIntent)
                        activity.finish()
                        activity.pushLeftTransition()
                    }
                    else -> {
                        ActivityUtils.startActivity(LanguageActivity::class.java)
                        activity.finish()
                        activity.pushLeftTransition()
                    }
                }
            }
        }
    }
}
