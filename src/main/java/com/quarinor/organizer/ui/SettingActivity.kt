/*
 * Builds a settings screen by inflating a layout, checking that each required row and label
 * exists, and wrapping them in a MultiStateBinding whose fields then get click listeners. Every
 * listener is a SettingItemClickListener tied to this activity plus an index from 0 to 8. Two
 * labels are shown or hidden from BillingManager.removeAdsPurchased when the screen opens. The
 * activity stays subscribed to the default EventBus from onCreate to onDestroy, so a
 * PayActionEvent with action 0 can hide those labels while the screen is open.
 */
package com.quarinor.organizer.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.events.BillingManager
import app.billing.events.PayActionEvent
import app.splash.SettingItemClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import app.databinding.MultiStateBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.clean2.AppUtils2

class SettingActivity : BaseActivity() {
    companion object {
        const val UNSET_VALUE = 0
    }

    lateinit var binding: MultiStateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true

        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)

        // Thrown when the inflated layout lacks a required view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to a nullable type and falls back to missingView. Its Nothing return
        // type lets the elvis branch type-check. A missing ID throws NullPointerException naming
        // the resource, and a view of the wrong class throws ClassCastException at the cast.
        val llAppWidget = AppUtils2.findChildViewById(R.id.ll_app_widget, view) as LinearLayout?
            ?: missingView(R.id.ll_app_widget)
        val llLanguage = AppUtils2.findChildViewById(R.id.ll_language, view) as LinearLayout?
            ?: missingView(R.id.ll_language)
        val llMailUs = AppUtils2.findChildViewById(R.id.ll_MailUs, view) as LinearLayout?
            ?: missingView(R.id.ll_MailUs)
        val llPrivacy = AppUtils2.findChildViewById(R.id.ll_privacy, view) as LinearLayout?
            ?: missingView(R.id.ll_privacy)
        val llRateUs = AppUtils2.findChildViewById(R.id.ll_rateUs, view) as LinearLayout?
            ?: missingView(R.id.ll_rateUs)
        val llShare = AppUtils2.findChildViewById(R.id.ll_share, view) as LinearLayout?
            ?: missingView(R.id.ll_share)
        val llTermsOfService = AppUtils2.findChildViewById(R.id.ll_TermsOfService, view) as LinearLayout?
            ?: missingView(R.id.ll_TermsOfService)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, view) as Toolbar?
            ?: missingView(R.id.toolbar)
        val tvDiscount = AppUtils2.findChildViewById(R.id.tv_discount, view) as TextView?
            ?: missingView(R.id.tv_discount)
        val tvRemoveAd = AppUtils2.findChildViewById(R.id.tv_remove_ad, view) as TextView?
            ?: missingView(R.id.tv_remove_ad)
        // The inflated root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = MultiStateBinding(
            root, llAppWidget, llLanguage, llMailUs, llPrivacy, llRateUs, llShare,
            llTermsOfService, toolbar, tvDiscount, tvRemoveAd
        )
        setContentView(root)
        // The guard keeps a second register call for the same instance from reaching EventBus,
        // which rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The purchase flag is read only once here, so a later change reaches this open screen
        // only through onPayActionEvent.
        if (BillingManager.removeAdsPurchased) {
            binding.subtitleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }

        (binding.toolbar as Toolbar).setNavigationOnClickListener(SettingItemClickListener(this, 0))

        // The listeners differ only in their index, so the index, not the view's name, is what
        // SettingItemClickListener receives to tell the rows apart.
        binding.second.setOnClickListener(SettingItemClickListener(this, 1))

        binding.first.setOnClickListener(SettingItemClickListener(this, 2))

        binding.sixth.setOnClickListener(SettingItemClickListener(this, 3))

        binding.fourth.setOnClickListener(SettingItemClickListener(this, 4))

        binding.seventh.setOnClickListener(SettingItemClickListener(this, 5))

        binding.third.setOnClickListener(
            SettingItemClickListener(this, 6)
        )

        binding.fifth.setOnClickListener(SettingItemClickListener(this, 7))
        // subtitleText is also hidden when ads are removed, and a GONE view receives no clicks, so
        // index 8 then stops firing.
        binding.subtitleText.setOnClickListener(
            SettingItemClickListener(this, 8)
        )
    }

    /**
     * Because binding is lateinit, calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getTitleBarView(): View = binding.toolbar

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs this on the UI thread, whichever thread posted the event. Only action 0
     * is handled, and nothing here makes the labels visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayActionEvent(event: PayActionEvent) {
        if (event.action == 0) {
            binding.subtitleText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
    }
}
