/*
 * Sets up the main screen. It inflates activity_main by hand, looks up the bottom bar and pager,
 * wraps them in the binding and links the bar and pager both ways. onCreate also starts an ad
 * session, acts on a "notify_extra" action and refreshes widgets. onResume posts a delayed task at
 * most once a minute. Back presses go to showQuitDialog, which finishes unless a loaded, unshown
 * native ad can fill a quit sheet.
 */
package com.quarinor.organizer.ui.main

import app.clean2.AppUtils2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.reflect.instanceof__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.permission.PermissionRequester
import ads.nativead.NativeAdSession
import app.ads2.DeferredAction
import app.apps.adapter.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.billing.events.BillingManager
import app.clean2.JunkUtils
import app.clean2.pushLeftTransition
import app.dialog.AddWidgetDialog
import app.dialog2.DialogCancelListener
import app.dialog2.MainActivityDismissListener
import app.dialog2.MainPageChangeCallback
import app.dialog2.WidgetPinAction
import app.dialog2.updateWidgets
import app.guide2.MainFragmentStateAdapter
import app.junk.AnalyticsTracker
import app.notification.DispatchRunnable
import app.splash.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    companion object {
        const val RESULT_CODE_DEFAULT = 0
    }

    /**
     * Created in onCreate, then reset and nulled in onDestroy; showQuitDialog treats null as no
     * ad.
     */
    @JvmField var interstitialAd: NativeAdSession?= null
    lateinit var binding: instanceof__2
    /**
     * Counts resumes of this instance only; the persisted count written in onResume is separate.
     */
    var resumeCount = 0
    /**
     * Starts at 0, so on the second resume the gap equals the whole clock value and the task is
     * posted. After that it changes only when a post happens.
     */
    var lastResumeTime = 0L

    lateinit var pagerAdapter: MainFragmentStateAdapter
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        // A missing view fails fast with a NullPointerException naming the resource.
        val bottomBar = AppUtils2.findChildViewById(R.id.bnve_bar, root) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bnve_bar))
        val pager = AppUtils2.findChildViewById(R.id.vp2_home, root) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vp2_home))
        binding = instanceof__2(root as ConstraintLayout, bottomBar, pager, 18)
        setContentView(root)

        (binding.break__3 as BottomNavigationView).labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        fragments.clear()
        fragments.add(MyHomeFragment())
        // ToolFragment sits at index 1, the index that item_tools and the "tools" action move the
        // pager to.
        fragments.add(ToolFragment())

        pagerAdapter = MainFragmentStateAdapter(this, this)
        (binding.catch__3 as ViewPager2).adapter = pagerAdapter

        // The bar picks the page; MainPageChangeCallback moves the bar when the page is swiped.
        (binding.break__3 as BottomNavigationView).setOnItemSelectedListener { item ->
            (binding.catch__3 as ViewPager2).currentItem = if (item.itemId == R.id.item_tools) 1 else 0
            // Any item other than item_tools selects page 0; returning true lets the bar show the
            // item as selected.
            true
        }
        (binding.catch__3 as ViewPager2).registerOnPageChangeCallback(MainPageChangeCallback(this))

        JunkUtils.imageExtensions //预加载图片扩展名
        AnalyticsTracker.putBoolean("guide_show", true);

        interstitialAd = NativeAdSession(this, "YOUR_AD_UNIT_ID", true)
        interstitialAd?.loadAd()

        // Only onCreate reads this extra; a null bundle, a null action or an unknown action does
        // nothing.
        val extras = intent.getBundleExtra("notify_extra")
        if (extras != null) {
            val action = extras.getString("action")
            extras.toString()
            if (action != null) {
                when (action) {
                    "rocket" -> {
                        val intent = Intent(this, StopAppActivity::class.java)
                        startActivity(intent)
                        pushLeftTransition()
                    }

                    "clean" -> PermissionRequester.requestStoragePermission(
                        this,
                        DeferredAction(this, 13)
                    )

                    "photo" -> {
                        val intent = Intent(this, PhotoOrganizerMainActivity::class.java)
                        startActivity(intent)
                        pushLeftTransition()
                    }

                    "tools" -> (binding.catch__3 as ViewPager2).setCurrentItem(1, false)
                }
            }
        }

        // Runs on the main thread in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            updateWidgets(this@MainActivity)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd?.reset()
        interstitialAd = null
    }

    override fun onResume() {
        super.onResume()
        resumeCount++
        AnalyticsTracker.putInt(AnalyticsTracker.getResumeCount(this) + 1, "resumeCount")
        AnalyticsTracker.putLong(System.currentTimeMillis(), "lastResumeTime")
        if (resumeCount > 1) {
            val now = System.currentTimeMillis()
            val duration = now - lastResumeTime

            // 距上次至少 1 分钟（60 * 1000 毫秒）
            if (duration >= 60_000) {
                lastResumeTime = System.currentTimeMillis()
                (binding.break__3 as BottomNavigationView).postDelayed(DispatchRunnable(this, 12), 200)
            }
        }
    }

    fun showAddWidgetDialog(callback: CallbackDispatcher) {
        // Returns without showing or logging while finishing, so "show_add_widget" is recorded
        // only when the dialog is shown.
        if (isFinishing) return
        val dlg = AddWidgetDialog(this, WidgetPinAction(this, callback, 1), DeferredAction(callback, 12))
        dlg.show()
        AnalyticsTracker.putBoolean("show_add_widget", true)
    }

    override fun getTitleBarView(): View = binding.catch__3 as ViewPager2

    fun showQuitDialog() {
        // Checks run in order: a remove-ads purchase finishes first, then a missing session, a
        // missing ad or an already shown ad. Only otherwise is the sheet built.
        if (BillingManager.removeAdsPurchased) {
            finish()
            return
        }
        if (interstitialAd == null || interstitialAd?.nativeAd == null || interstitialAd!!.adShown) {
            finish()
            return
        }

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_quit_app, null, false)
        val adContainer = dialogView.findViewById<MyNativeAdContainer>(R.id.ad_container)
        // The !! throws if dialog_quit_app has no ad_container.
        interstitialAd?.bindContainer(adContainer!!)

        val dialog = BottomSheetDialog(this, com.google.android.material.R.style.Base_Theme_Material3_Light_BottomSheetDialog)
        dialog.setCancelable(false)
        // Outside touches can cancel the sheet, which runs DialogCancelListener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(dialogView)
        dialog.setOnCancelListener(DialogCancelListener(dialog))
        dialogView.findViewById<View>(R.id.tv_exit).setOnClickListener(ClickHandler(17, dialog, this))
        // The content view's parent exists only after setContentView, so this must follow it.
        val bottomSheetBehavior = BottomSheetBehavior.from(dialogView.parent as View)
        val heightPixels = resources.displayMetrics.heightPixels
        // Peek height is three quarters of the screen, using integer division: 2400 px gives 2400
        // - 600 = 1800.
        bottomSheetBehavior.setPeekHeight(heightPixels - heightPixels / 4)

        dialog.setOnDismissListener(MainActivityDismissListener(this))
        dialog.show()
    }

    override fun onBackPressed() {
        // Every back press that reaches this override either shows the quit sheet or finishes.
        showQuitDialog()
    }


}
