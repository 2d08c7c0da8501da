/*
 * Builds the remove-ads purchase screen: the layout is checked for every view it expects, a paging
 * banner is filled with the strings of R.array.comments with a page indicator sized to match, and
 * billing is started on the IO dispatcher behind a loading indicator. Results come back as
 * PayActionEvent through the default EventBus, registered in onCreate and unregistered in
 * onDestroy; action 0 opens a dialog that cannot be cancelled. Leaving by back first goes through
 * an interstitial, while the companion's onExitConfirmed reaches the base back handling directly.
 * The interstitial is preloaded on every resume so one may be ready by then.
 */
package com.quarinor.organizer.ui

import alert.PayDoneDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.clean2.AppUtils2
import app.billing.events.PayActionEvent
import app.splash.BillingInitCoroutine
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.rd.PageIndicatorView
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.youth.banner.Banner
import comments.CommentAdapter
import comments.CommentItem
import ads.interstitial.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.MediaItem
import listeners.RemoveAdsClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support2.ActivityCallback
import app.location.CompressPhotoResultBinding

class RemoveAdsActivity : BaseActivity() {

    lateinit var binding: CompressPhotoResultBinding

    companion object {
        const val NO_FLAGS = 0

        /** The interstitial's onComplete when backing out: leave the screen. */
        fun onExitConfirmed(activity: RemoveAdsActivity) = activity.leave()
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_removeads, null, false)
        // Looks up the required views; missingId ends on the first one not found
        var missingId = R.id.appbar
        // Several views are only checked for presence and then dropped; just the banner, purchase
        // layout, indicator, toolbar and price text go into the binding. The first absent view
        // makes the block return null, leaving missingId on it for the error below.
        val found: CompressPhotoResultBinding? = run {
            if (AppUtils2.findChildViewById(missingId, view) as AppBarLayout? == null) return@run null
            missingId = R.id.banner_comments
            val banner = AppUtils2.findChildViewById(missingId, view) as Banner<*, *>? ?: return@run null
            missingId = R.id.cl_features
            if (AppUtils2.findChildViewById(missingId, view) as ConstraintLayout? == null) return@run null
            missingId = R.id.cl_purchase
            val purchaseLayout = AppUtils2.findChildViewById(missingId, view) as ConstraintLayout?
                ?: return@run null
            missingId = R.id.ind_comment
            val indicator = AppUtils2.findChildViewById(missingId, view) as PageIndicatorView?
                ?: return@run null
            missingId = R.id.iv_feature_deletephoto
            if (AppUtils2.findChildViewById(missingId, view) as ImageView? == null) return@run null
            missingId = R.id.iv_feature_freemem
            if (AppUtils2.findChildViewById(missingId, view) as ImageView? == null) return@run null
            missingId = R.id.iv_feature_noads
            if (AppUtils2.findChildViewById(missingId, view) as ImageView? == null) return@run null
            missingId = R.id.iv_feature_photo
            if (AppUtils2.findChildViewById(missingId, view) as ImageView? == null) return@run null
            missingId = R.id.iv_feature_quickclean
            if (AppUtils2.findChildViewById(missingId, view) as ImageView? == null) return@run null
            // The root is cast here, before the toolbar lookup; a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.toolbar
            val toolbar = AppUtils2.findChildViewById(missingId, view) as Toolbar? ?: return@run null
            missingId = R.id.tv_continue_desc
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_feature_deletephoto
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_feature_freemem
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_feature_noads
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_feature_photo
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_feature_quickclean
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_price
            val priceText = AppUtils2.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = R.id.tv_purchase
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_sub_title
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            missingId = R.id.tv_title
            if (AppUtils2.findChildViewById(missingId, view) as TextView? == null) return@run null
            CompressPhotoResultBinding(rootLayout, banner, purchaseLayout, indicator, toolbar, priceText, 3)
        }
        if (found == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = found
        setContentView(binding.rootLayout)

        // fitsSystemWindows(true) keeps the content clear of the system bars, while the status bar
        // is colored white and the navigation bar black.
        ImmersionBar.with(this@RemoveAdsActivity).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init()
        val arrayList: MutableList<CommentItem> = ArrayList()
        val stringArray = resources.getStringArray(R.array.comments)
        // One CommentItem per string, in array order; with 5 strings the banner has 5 pages.
        for (i in stringArray) {
            arrayList.add(CommentItem(i))
        }
        // The indicator set just below gets arrayList.size dots, one per page, so the two stay in
        // step: 5 strings give 5 pages and 5 dots.
        binding.adContainer.setAdapter(CommentAdapter(this, arrayList))
        binding.adContainer.addBannerLifecycleObserver(this)
        (binding.recyclerView as PageIndicatorView).setCount(arrayList.size)
        binding.adContainer.addOnPageChangeListener(ActivityCallback(this, 15))
        // The toolbar's navigation and messageText both go to RemoveAdsClickListener, told apart
        // by the second argument, 0 or 1.
        binding.toolbar.setNavigationOnClickListener(RemoveAdsClickListener(this, 0))
        binding.messageText.setOnClickListener(RemoveAdsClickListener(this, 1))
        // showLoading runs on the main thread before the coroutine is launched, and the coroutine
        // runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            BillingInitCoroutine.run(this@RemoveAdsActivity)
        }
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posts it, so the
     * dialog is built on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayAction(action: PayActionEvent) {
        // Only action 0 leads to a dialog; any other value is ignored here.
        if (action.action == 0) {
            val payDoneDialog = PayDoneDialog(this)
            payDoneDialog.setTitle(R.string.title_pay_done)
            payDoneDialog.setMessage(R.string.message_pay_done)
            // Not cancelable, so the dialog closes only through its OK button, whose click goes to
            // MediaItem built with this activity and 0.
            payDoneDialog.setCancelable(false)
            payDoneDialog.setPositiveButton(android.R.string.ok, MediaItem(this, 0))
            payDoneDialog.create().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Preloading on each resume gives the back-press interstitial a chance to be ready when it
        // is needed.
        InterstitialAdManager.preloadDefaultAd(applicationContext)
    }


    /**
     * A super call cannot be made from the companion, so this wrapper lets onExitConfirmed reach
     * the base back handling, skipping the interstitial in the override below.
     */
    private fun leave() = super.onBackPressed()

    override fun onBackPressed() {
        // The base back handling runs only in the callback, once the ad step ends; until then the
        // activity stays open.
        InterstitialAdManager.showDefaultAdWithLoading(this) {
            super.onBackPressed()
        }
    }

}
