/*
 * Lists apps for deep cleaning. onCreate checks and binds the views, sets up AppListAdapter on a
 * vertical list, shows the usage-access hint only when that permission is missing, and creates the
 * native ad loader. It then calls reloadApps, which clears the selection, shows loading and starts
 * scanStart in the lifecycle scope. Registration with EventBus follows and is undone in onDestroy;
 * each DeepCleanerAppInfoChanged event starts an AppSizeLoader on IoDispatchers. Back presses go
 * through InterstitialAdManager.showAd, and the companion's runDefaultBackPressed is the way out
 * to the normal back handling.
 */
package com.quarinor.organizer.ui.activity.deepclean

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ActivityDeepCleanerBinding
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.apps.adapter.AppListAdapter
import app.apps.adapter.SlideUpTransition
import app.apps.adapter.SwipeCallbackDispatcher
import app.cleaner.DeepCleanerAppInfoChanged
import app.cleaner.AppSizeLoader
import app.cleaner.DeepCleanFunction
import app.cleaner.DeepCleanerClickListener
import app.cleaner.scanStart
import app.concurrent.IoDispatchers
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.databinding.NativeAdResultBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ads.interstitial.InterstitialAdManager
import ads.nativead.NativeAdLoader
import app.splash.CallbackDispatcher
import transition.TransitionHelper
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.utils.MyLinearLayoutManager
import org.greenrobot.eventbus.ThreadMode

class DeepCleanerActivity: com.quarinor.organizer.ui.base.BaseActivity(){

    companion object{
        const val DEFAULT_MODE=0

        // Runs the default back handling of the activity.
        @JvmStatic
        fun runDefaultBackPressed(activity: DeepCleanerActivity): Unit {
            // A companion object may call the outer class's private members, so this is the route
            // by which code outside the class reaches super.onBackPressed().
            activity.superOnBackPressed()
        }
    }

    /**
     * All three fields are set in onCreate; adapter and binding are used again by reloadApps, and
     * nativeAd by onResume, onPause and onDestroy.
     */
    lateinit var adapter: AppListAdapter
    lateinit var binding: ActivityDeepCleanerBinding
    lateinit var nativeAd: NativeAdLoader;

    override fun onBackPressed() {
        // super.onBackPressed() is not called here, so the screen only closes through the callback
        // handed to showAd.
        InterstitialAdManager.showAd(this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID", DeepCleanFunction(this, 0) as () -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_deepcleaner, null, false)
        // Every required child view is looked up; the first missing one is reported.
        var id = R.id.ad_view
        // id is reassigned before each lookup, so the final throw names the view that was missing.
        val adContainer = AppUtils2.findChildViewById(id, view) as MyNativeAdContainer?
        if (adContainer != null) {
            id = R.id.cl_no_apps
            val noAppsLayout = AppUtils2.findChildViewById(id, view) as ConstraintLayout?
            if (noAppsLayout != null) {
                id = R.id.cl_rightmenu
                // cl_rightmenu and v1 are checked for presence only and are not kept in the
                // binding.
                if ((AppUtils2.findChildViewById(id, view) as ConstraintLayout?) != null) {
                    id = R.id.clean_result
                    val cleanResultView = AppUtils2.findChildViewById(id, view)
                    if (cleanResultView != null) {
                        NativeAdResultBinding.bind(cleanResultView)
                        id = R.id.rv_apps
                        val appsList = AppUtils2.findChildViewById(id, view) as RecyclerView?
                        if (appsList != null) {
                            id = R.id.toolbar
                            val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar?
                            if (toolbar != null) {
                                id = R.id.tv_no_usage
                                val noUsageText = AppUtils2.findChildViewById(id, view) as TextView?
                                if (noUsageText != null) {
                                    id = R.id.tv_sort
                                    val sortText = AppUtils2.findChildViewById(id, view) as TextView?
                                    if (sortText != null) {
                                        id = R.id.v1
                                        if ((AppUtils2.findChildViewById(id, view) as ImageView?) != null) {
                                            // The binding keeps the root, the ad container, the
                                            // no-apps panel, the list, the toolbar and both
                                            // TextViews, followed by the constant 3.
                                            binding = ActivityDeepCleanerBinding(view as ConstraintLayout,
                                                adContainer, noAppsLayout, appsList, toolbar, noUsageText,
                                                sortText, 3)
                                            setContentView(binding.root as ConstraintLayout)

                                            ImmersionBar.with(this)
                                                .fitsSystemWindows(true)
                                                .statusBarColor(R.color.white)
                                                .navigationBarColor(R.color.black)
                                                .init()
                                            // supportActionBar is null when the activity has no
                                            // action bar; in that case the up button is not
                                            // enabled.
                                            val actionBar = supportActionBar
                                            if (actionBar != null) {
                                                actionBar.setDisplayHomeAsUpEnabled(true)
                                            }


                                            (binding.appsList as RecyclerView).layoutManager =
                                                MyLinearLayoutManager(RecyclerView.VERTICAL)
                                            adapter = AppListAdapter(
                                                this,
                                                CallbackDispatcher(this, 5)
                                            )
                                            (binding.appsList as RecyclerView).adapter = adapter
                                            (binding.appsList as RecyclerView).itemAnimator = SwipeCallbackDispatcher(1)
                                            // Whether usage-stats access is granted is checked
                                            // once, here; this class does not check it again on
                                            // resume.
                                            if (JunkUtils.hasUsageStatsPermission(applicationContext)) {
                                                (binding.noUsageText as TextView).visibility = View.GONE
                                            } else {
                                                (binding.noUsageText as TextView).visibility = View.VISIBLE
                                            }


                                            // The loader is created in onCreate, which runs before
                                            // the first onResume binds it to the ad container.
                                            nativeAd = NativeAdLoader(this,
                                                "YOUR_NATIVE_AD_UNIT_ID")

                                            // onStartAction is a field of BaseActivity.
                                            onStartAction = DeepCleanFunction(this, 1)
                                            (binding.noUsageText as TextView).setOnClickListener(DeepCleanerClickListener(this, 0))
                                            (binding.sortText as TextView).setOnClickListener(DeepCleanerClickListener(this, 1))
                                            // reloadApps runs before EventBus registration, so
                                            // events posted while the first scan is launching are
                                            // not delivered to this activity.
                                            reloadApps()
                                            // EventBus finds onAppInfoChanged through its
                                            // @Subscribe annotation; this registration is paired
                                            // with unregister in onDestroy.
                                            EventBus.getDefault().register(this)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getTitleBarView(): View {
        return binding.toolbar as Toolbar
    }

    override fun onResume() {
        super.onResume()
        // An interstitial is requested again on every resume, ahead of the showAd call made on
        // back press.
        InterstitialAdManager.preloadAd(this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID")

        // The container is bound again on every resume, after onPause has reported a visibility
        // change.
        nativeAd.bindContainer(binding.adView as MyNativeAdContainer)
    }

    fun reloadApps() {
        // The list animates, the selection is emptied and redrawn, loading is shown, and scanStart
        // runs on the main dispatcher in lifecycleScope, so it stops when the activity is
        // destroyed.
        TransitionHelper.applyTransition(binding.appsList as RecyclerView, SlideUpTransition())
        // The selection is cleared before notifyDataSetChanged, so no redrawn row still shows as
        // selected.
        adapter.selectedPaths.clear()
        adapter.notifyDataSetChanged()
        showLoading()
        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.main, { scanStart(this@DeepCleanerActivity) }, 2)
    }


    /**
     * EventHub delivers this on the main thread; the sizes are read and the row redrawn there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInfoChanged(packageChangeEvent: DeepCleanerAppInfoChanged) {
        // The handler only launches a coroutine: the AppSizeLoader built from the event is invoked
        // on IoDispatchers, and lifecycleScope cancels it with the activity.
        CoroutineLauncher.launch(lifecycleScope, IoDispatchers,
            { AppSizeLoader(this@DeepCleanerActivity, packageChangeEvent)() }, 2)
    }

    override fun onPause() {
        super.onPause()
        // onVisibilityChanged is called with true each time the screen pauses.
        nativeAd.onVisibilityChanged(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad loader is reset first, then EventBus registration from onCreate is undone, so no
        // further events reach this activity.
        nativeAd.reset()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Calls the superclass method directly, skipping the interstitial flow of the override above.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}
