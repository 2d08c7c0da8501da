/*
 * Lets the user pick running apps and stop them one at a time through the system app-details
 * screen. onCreate builds a MultiStateBinding from the required views and wires the
 * StopAppAdapter, the stop button, the select-all box and the permission hint. reloadApps then
 * clears the list and starts stopAppPollJob on the IO dispatcher. selectNextApp opens the first
 * package in pendingPackages and starts stopAppWatcher. On each resume, onResume drops pending
 * packages that now carry FLAG_STOPPED from the list and the queue, opens the next one and saves a
 * report.
 */
package com.quarinor.organizer.ui.activity.runningapps

import app.clean2.AppUtils2
import app.apps.adapter.SlideUpTransition
import app.apps.adapter.SwipeCallbackDispatcher
import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.clean.StopAppReport
import app.clean2.AppInfoHelper
import app.clean2.JunkUtils
import app.cleaner.SelectionChangeListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.databinding.MultiStateBinding
import ads.interstitial.InterstitialAdManager
import app.junk.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.nativead.NativeAdLoader
import app.runningapps.StopAppAction
import app.runningapps.StopAppAdapter
import app.runningapps.StopAppClickListener
import app.runningapps.stopAppPollJob
import app.runningapps.StopAppRunnable
import app.runningapps.stopAppWatcher
import app.splash.CallbackDispatcher
import transition.TransitionHelper

class StopAppActivity : BaseActivity() {
    
    lateinit var binding: MultiStateBinding
    lateinit var adapter: StopAppAdapter
    lateinit var nativeAd: NativeAdLoader
    /**
     * Queue of packages still to be opened: selectNextApp reads its head, and onResume removes
     * stopped packages and the one just visited.
     */
    val pendingPackages = ArrayList<String>()
    /**
     * Each package opened by selectNextApp is appended here, and nothing in this class removes
     * entries.
     */
    val selectedPackages = ArrayList<String>()
    /**
     * The package whose details screen was last opened, or null between steps.
     */
    var selectedPackage: String? = null
    
    /**
     * Reaches the default back behavior, which the onBackPressed override below never calls
     * itself.
     */
    fun handleBackPress() {
        super.onBackPressed()
    }
    
    /**
     * Clearing selectedPackage first means an empty queue leaves nothing selected; the head of the
     * queue stays in pendingPackages until onResume removes it.
     */
    fun selectNextApp() {
        selectedPackage = null
        if (pendingPackages.isEmpty()) return
        val pkg = pendingPackages[DEFAULT_INDEX]
        selectedPackage = pkg
        selectedPackages.add(pkg)
        // Counter read with default 0; StopAppRunnable is posted 400 ms later only while it is at
        // most 2, e.g. values 0, 1 and 2 post it and 3 does not.
        val tries = AnalyticsTracker.getInt("stopapp_guide", DEFAULT_INDEX)
        // Stamped with the current time just before this activity leaves for the app-details
        // screen.
        MainApp.instance.appOpenAdManager.lastForegroundAdTime = System.currentTimeMillis()
        AppInfoHelper.openAppDetails(this, pkg)
        if (tries <= 2) {
            ThreadUtils.runOnUiThreadDelayed(StopAppRunnable(tries, DEFAULT_INDEX, this), 400L)
        }
        // Read after the assignment above, so the watcher gets the package just opened.
        val target = selectedPackage
        lifecycleScope.launch(Dispatchers.Main, block = { stopAppWatcher(target!!) })
    }
    
    /**
     * The button is grey and disabled while the adapter has no selected packages, and white and
     * enabled otherwise.
     */
    fun updateStopButton() {
        if (adapter.selectedPackages.size == 0) {
            (binding.second as AppCompatButton).backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorGray))
            (binding.second as AppCompatButton).setTextColor(getColor(R.color.white))
            (binding.second as AppCompatButton).isEnabled = false
            return
        }
        (binding.second as AppCompatButton).backgroundTintList = ColorStateList.valueOf(getColor(R.color.white))
        (binding.second as AppCompatButton).setTextColor(getColor(R.color.black))
        (binding.second as AppCompatButton).isEnabled = true
    }
    
    override fun onBackPressed() {
        // Back goes through the interstitial ad manager, with StopAppAction(this, 1) passed as its
        // callback.
        InterstitialAdManager.showAd(this, "INTERSTITIAL_AD_UNIT_ID", { StopAppAction(this, 1).invoke() })
    }
    
    override fun getTitleBarView(): View = binding.toolbar as Toolbar
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_stopapp, null, false)
        // Throws for the first required child that the inflated layout lacks
        fun requireView(id: Int): View = AppUtils2.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Every listed child is required, including ones never stored, so a layout missing any of
        // them throws here rather than later.
        val adContainer = requireView(R.id.ad_view) as MyNativeAdContainer
        val stopSelectedBtn = requireView(R.id.btn_stop_selected) as AppCompatButton
        val selectAllCheck = requireView(R.id.cb_selectall) as CheckBox
        requireView(R.id.cl_memory) as ConstraintLayout
        val noAppsLayout = requireView(R.id.cl_no_apps) as ConstraintLayout
        requireView(R.id.cv_memory) as CardView
        requireView(R.id.iv_forbidden) as ImageView
        val appList = requireView(R.id.rv_apps) as RecyclerView
        val toolbar = requireView(R.id.toolbar) as Toolbar
        requireView(R.id.tv_app_installed) as TextView
        requireView(R.id.tv_apps_running) as TextView
        requireView(R.id.tv_hint) as TextView
        val tvMemoryPercent = requireView(R.id.tv_memory_percent) as TextView
        requireView(R.id.tv_no_apps) as TextView
        val tvUsagePermission = requireView(R.id.tv_no_usage) as TextView
        val tvTotalAppsRunning = requireView(R.id.tv_running_count) as TextView
        val tvTotalAppsStopped = requireView(R.id.tv_total_count) as TextView
        binding = MultiStateBinding(root as ConstraintLayout, adContainer, stopSelectedBtn, selectAllCheck, noAppsLayout, appList, toolbar, tvMemoryPercent, tvUsagePermission, tvTotalAppsRunning, tvTotalAppsStopped)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.fifth as RecyclerView).layoutManager = MyLinearLayoutManager(1)
        adapter = StopAppAdapter(this, CallbackDispatcher(this, 11), StopAppAction(this, 0))
        (binding.fifth as RecyclerView).adapter = adapter
        (binding.fifth as RecyclerView).itemAnimator = SwipeCallbackDispatcher(3)
        // The tappable usage-permission hint is shown only while usage-stats access is missing.
        if (JunkUtils.hasUsageStatsPermission(applicationContext)) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
        }
        // Sets the button for the adapter's current selection before any list is loaded.
        updateStopButton()
        nativeAd = NativeAdLoader(this, "NATIVE_AD_UNIT_ID")
        onStartAction = StopAppAction(this, 2)
        binding.subtitleText.setOnClickListener(StopAppClickListener(this, 0))
        (binding.second as AppCompatButton).setOnClickListener(StopAppClickListener(this, 1))
        (binding.third as CheckBox).setOnCheckedChangeListener(SelectionChangeListener(this, 1))
        // Loading starts last, once the adapter and all listeners are in place.
        reloadApps()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        nativeAd.reset()
    }
    
    override fun onPause() {
        super.onPause()
        nativeAd.onVisibilityChanged(true)
    }
    
    override fun onResume() {
        super.onResume()
        InterstitialAdManager.preloadAd(this, "INTERSTITIAL_AD_UNIT_ID")
        // The native ad container is bound again on every resume, not once in onCreate.
        nativeAd.bindContainer(binding.first as MyNativeAdContainer)
        // The queue is non-empty only while a stop flow is in progress, so a plain resume skips
        // straight to the labels.
        if (pendingPackages.isNotEmpty()) {
            val stopped = ArrayList<String>()
            for (pkg in pendingPackages) {
                var isRunning = false
                try {
                    // A set FLAG_STOPPED bit makes the and-result nonzero, so isRunning is false.
                    isRunning = (MainApp.instance.packageManager.getPackageInfo(pkg, 0).applicationInfo!!.flags and ApplicationInfo.FLAG_STOPPED) == 0
                } catch (e: Throwable) {
                    // an unreadable package counts as stopped
                }
                if (!isRunning) {
                    // Linear search for the package's row in the adapter list; -1 means it is not
                    // listed.
                    var removedIndex = -1
                    val list = adapter.appList
                    var idx = DEFAULT_INDEX
                    for (item in list) {
                        if (item.appPackage == pkg) {
                            removedIndex = idx
                            break
                        }
                        idx++
                    }
                    if (removedIndex >= 0 && removedIndex < list.size) {
                        // The item is flagged as stopped before it leaves the list. It is then
                        // dropped from the selection, onSelectionChanged is invoked, and only that
                        // row is notified as removed.
                        list[removedIndex].stopped = true
                        list.removeAt(removedIndex)
                        adapter.selectedPackages.remove(pkg)
                        adapter.onSelectionChanged.invoke()
                        adapter.notifyItemRemoved(removedIndex)
                    }
                    // The stop time is saved under the package name plus _stop_time even when the
                    // package had no row in the list.
                    stopped.add(pkg)
                    AnalyticsTracker.putLong(System.currentTimeMillis(), pkg + "_stop_time")
                }
            }
            // Removal waits until after the loop, since pendingPackages is being iterated above.
            pendingPackages.removeAll(stopped)
            val current = selectedPackage
            if (current != null) {
                // The package just visited leaves the queue even if it is still running, so the
                // flow moves on rather than reopening it.
                pendingPackages.remove(current)
                selectedPackage = null
            }
            if (pendingPackages.isNotEmpty()) {
                selectNextApp()
            }
            // The report holds the adapter's countNotStopped value, the available-memory percent
            // and the current time. It is stored as JSON under stopapp_report.
            val stoppedCount = adapter.countNotStopped()
            val activityMgr = MainApp.instance.getSystemService("activity") as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityMgr.getMemoryInfo(memInfo)
            val availPercent = (memInfo.availMem * 100 / memInfo.totalMem).toInt()
            val report = StopAppReport(stoppedCount, availPercent, System.currentTimeMillis())
            AnalyticsTracker.putString("stopapp_report", GsonUtils.toJson(report))
        }
        (binding.sixth as TextView).text = adapter.countNotStopped().toString()
        updateMemoryUsage()
    }
    
    /**
     * Shows the loading state and fresh memory figures, then empties the list under a slide-up
     * transition. Only after that does stopAppPollJob start on the IO dispatcher.
     */
    fun reloadApps() {
        showLoading()
        updateMemoryUsage()
        TransitionHelper.applyTransition(binding.fifth as RecyclerView, SlideUpTransition())
        adapter.appList.clear()
        adapter.notifyDataSetChanged()
        lifecycleScope.launch(Dispatchers.IO, block = { stopAppPollJob() })
    }
    
    fun updateMemoryUsage() {
        val activityMgr = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityMgr.getMemoryInfo(memInfo)
        // Available memory is scaled by 100 before the integer division, and used is its
        // complement. For example, 1,000 of 4,000 MB available gives 25, so 75 % used and the
        // warning background. Above 85 gets the urgent background, and 70 or less gets normal.
        val availPercent = (memInfo.availMem * 100 / memInfo.totalMem).toInt()
        val usedPercent = 100 - availPercent
        binding.titleText.text = "$usedPercent %"
        if (usedPercent > 85) {
            binding.titleText.setBackgroundResource(R.drawable.bg_memory_urgent)
            return
        }
        if (usedPercent > 70) {
            binding.titleText.setBackgroundResource(R.drawable.bg_memory_warning)
        } else {
            binding.titleText.setBackgroundResource(R.drawable.bg_memory_normal)
        }
    }
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
