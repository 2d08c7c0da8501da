/*
 * Runs the launch screen. It inflates and checks its layout, then sets up BillingManager's shared
 * billing client and purchase flag. Next it asks the User Messaging Platform for updated consent,
 * and may start ads at once using consent from earlier. The public progress fields and the Handler
 * are not advanced within this class, and onDestroy clears anything still queued on that Handler.
 * Back presses open a confirmation dialog, and finishOnDialogConfirm leads back to the platform's
 * default back handling.
 */
package com.quarinor.organizer.ui

import com.quarinor.organizer.MainApp
import app.ads.AdsInitializer
import app.ads.ConsentUpdateListener
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.billing.events.BillingManager
import app.bridge.Dispatcher
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import app.splash.SplashDelayCoroutine
import app.splash.SplashInitAction
import com.android.billingclient.api.BillingClient
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import app.dialog.AskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.junk.AnalyticsTracker
import app.clean2.AppInfoHelper
import app.clean2.AppUtils2

class SplashActivity : BaseActivity() {
    companion object {
        const val UNSET_VALUE = 0
    }

    lateinit var binding: Dispatcher

    var progress = 0f
    var adsReady = false
    /**
     * Handler() binds to the Looper of the thread that constructs the activity, which for an
     * activity is the main thread.
     */
    val handler = Handler()
    var progressStep = 200.0 // Split the 7000ms into 200 increments
    /**
     * Int 7000 divided by the Double 200.0 gives the Double 35.0. It is evaluated once at
     * construction, so assigning progressStep later does not change it.
     */
    val progressIncrement = 7 * 1000 / progressStep // 7000 ms / 200

    /**
     * Calls the superclass back handling directly, bypassing the override below, so the activity
     * takes the default back path instead of reopening the exit dialog.
     */
    fun finishOnDialogConfirm(dialog: Dialog) {
        super.onBackPressed()
    }

    /**
     * Both percentages are truncated toward zero by toInt before logging, so 63.8 is sent as 63.
     */
    fun reportFirstLaunchStats() {
        val memUsedPercent =
            AppInfoHelper.getMemoryUsagePercent(applicationContext)
        val diskUsedPercent: Float =
            AppInfoHelper.getInternalStorageUsedPercent(applicationContext)
        AppUtils2.logAnalyticsEvent("first_mem", "percent", memUsedPercent.toInt())
        AppUtils2.logAnalyticsEvent("first_disk", "percent", diskUsedPercent.toInt())
        // Launched in lifecycleScope on the main dispatcher, so the coroutine is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = SplashDelayCoroutine(this))
    }

    /**
     * Replaces the default back action with an AskDialog carrying the exit texts, so this method
     * itself never leaves the screen.
     */
    override fun onBackPressed() {
        AskDialog(
            this,
            getString(R.string.exit_app),
            getString(R.string.exit_app_not_leave_message),
            R.drawable.ic_info,  // Icon
            getString(android.R.string.ok),
            getString(R.string.exit_now),
            CallbackFunction(4),
            CallbackDispatcher(this, 2)
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val root = view as ConstraintLayout

        // Thrown when the inflated layout lacks a required view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // iv_logo, tv_app_name and tv_slogon are looked up only to enforce their presence. The
        // results are discarded, but a missing one still throws.
        AppUtils2.findChildViewById(R.id.iv_logo, view) as ImageView? ?: missingView(R.id.iv_logo)
        val pbLoading = AppUtils2.findChildViewById(R.id.pb_loading, view) as ProgressBar?
            ?: missingView(R.id.pb_loading)
        AppUtils2.findChildViewById(R.id.tv_app_name, view) as TextView? ?: missingView(R.id.tv_app_name)
        val tvPrivacy = AppUtils2.findChildViewById(R.id.tv_privacy, view) as TextView?
            ?: missingView(R.id.tv_privacy)
        AppUtils2.findChildViewById(R.id.tv_slogon, view) as TextView? ?: missingView(R.id.tv_slogon)
        val tvStart = AppUtils2.findChildViewById(R.id.tv_start, view) as TextView?
            ?: missingView(R.id.tv_start)
        binding = Dispatcher(7, root, pbLoading, tvPrivacy, tvStart)
        setContentView(root)

        val applicationContext = applicationContext
        // Context and client are set before the purchase flag is read. BillingManager is
        // registered as the client's purchases listener, so purchase updates are delivered to it.
        BillingManager.context = applicationContext
        BillingManager.billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(BillingManager)
            .enablePendingPurchases()
            .build()
        // Defaults to false when nothing is stored under vip_forever.
        BillingManager.removeAdsPurchased = AnalyticsTracker.getBoolean("vip_forever", false)
        // The purchase flag is copied once, after removeAdsPurchased is loaded. Later purchase changes do
        // not reach AdsInitializer through this line.
        AdsInitializer.enabled = BillingManager.removeAdsPurchased
        // Reset to 0L on every splash launch.
        MainApp.instance.appOpenAdManager.lastForegroundAdTime = 0L

        // This single SplashInitAction instance is shared by both consent listeners below.
        val onComplete = SplashInitAction(this, 0)

        // Request an update to the consent information.
        val builder = ConsentRequestParameters.Builder()
        // Marks the consent request as coming from a user under the age of consent.
        builder.setTagForUnderAgeOfConsent(true)
        val requestParameters = builder.build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // The third argument is the success listener and the fourth the failure listener. Both
        // wrap the same onComplete, so startup continues whether the update succeeds or fails.
        consentInformation.requestConsentInfoUpdate(
            this,
            requestParameters,
            ConsentUpdateListener(this, consentInformation, onComplete),
            ConsentUpdateListener(consentInformation, this, onComplete)
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // When canRequestAds returns false, onCreate does not call initAds.
            AdsInitializer.initAds(application)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted to it runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The splash screen supplies no title bar view to BaseActivity.
     */
    override fun getTitleBarView(): View? = null
}
