/*
 * Drives a quick-clean screen that shows a scan layout first, then a flat result list of found
 * groups. onCreate binds views, builds the adapter with its item callbacks, launches the first
 * scan on the IO dispatcher and preloads an interstitial ad. showScanResult swaps to the result
 * layout, loads every group not typed UNKNOWN into the adapter and runs StorageSizeLambda on the
 * IO dispatcher; as a suspend function it must be called from a coroutine. The scanning flag
 * decides whether back asks to stop or shows the ad, and updateSummary sets the button from the
 * selected totals.
 */
package com.quarinor.organizer.ui.activity.obsavio

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation2.ExpandableItemAnimator
import app.organizer.tasks.ActivityActionHandler
import app.clean.CleanObjectGroup
import app.clean.QuickCleanAdapter
import app.clean.QuickCleanBinder
import app.clean.QuickCleanItemListener
import app.clean.StorageSizeLambda
import app.clean.QuickCleanScanStarter
import app.clean2.formatSizeParts
import coroutines.CoroutineDispatchers
import app.databinding.QuickCleanBinding
import app.dialog.AskDialog
import app.splash.ActionClickListener
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import ads.interstitial.InterstitialAdManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class QuickCleanActivity : BaseActivity() {

    /**
     * Built lazily from QuickCleanBinder invoked with 0 and cast; the first read is in
     * setContentView.
     */
    val binding by lazy { QuickCleanBinder(this, 0).invoke() as QuickCleanBinding }
    lateinit var adapter: QuickCleanAdapter

    // 当前正在进行扫描动作
    var scanning = false
    /**
     * Set to true only in onDestroy and never cleared.
     */
    val destroyed = AtomicBoolean(false)
    val junkItems = LinkedHashMap<String, CleanObjectGroup>()

    override fun getTitleBarView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.scanLayout.getRoot().visibility = View.VISIBLE
        binding.resultLayout.root.visibility = View.INVISIBLE

        adapter = QuickCleanAdapter(this, QuickCleanItemListener(this, 0), ActivityActionHandler(this, 2), QuickCleanItemListener(this, 1))
        binding.resultLayout.recyclerView.setAdapter(adapter)
        binding.resultLayout.recyclerView.itemAnimator = ExpandableItemAnimator(binding.resultLayout.recyclerView, useFancyAnimation = true)
        binding.resultLayout.recyclerView.layoutManager = MyLinearLayoutManager(1)

        setSupportActionBar(binding.toolbar)
        onStartAction = QuickCleanBinder(this, 1)

        binding.resultLayout.button.setOnClickListener(ActionClickListener(this, 7))

        // 开始扫描
        if (!scanning) {
            (binding.scanLayout.second as View).visibility = View.VISIBLE
            scanning = true
            // Setting scanning before the launch means back pressed during this scan opens the
            // stop dialog instead of leaving.
            lifecycleScope.launch(CoroutineDispatchers.io) { QuickCleanScanStarter(this@QuickCleanActivity).run() }
        }

        InterstitialAdManager.loadedAds
        // Preloads the same ad unit that onBackPressed shows when no scan is running.
        InterstitialAdManager.preloadAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
    }

    /**
     * Enters the busy state used while scanning: back asks to stop (setting destroyed), and the
     * progress shows until the work is done.
     */
    fun startScan() {
        scanning = true
        (binding.scanLayout.second as View).visibility = View.VISIBLE
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.set(true)
    }

    override fun onBackPressed() {
        destroyed.get()
        if (scanning) {
            AskDialog(this,
                getString(R.string.quick_stop_title),
                "",
                R.drawable.ic_info,
                getString(R.string.Continue), getString(R.string.abort), CallbackFunction(13), CallbackDispatcher(this, 10))
                .show()
        } else {
            // With no scan running, the ad is shown with a loading step, and QuickCleanBinder with
            // 2 is the action passed alongside it. Leaving the screen depends on that action,
            // since no finish call is made here.
            InterstitialAdManager.showAdWithLoading(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", { QuickCleanBinder(this, 2).invoke() }, false)
        }
    }

    suspend fun showScanResult() {
        // Clearing scanning first routes any later back press to the ad path instead of the stop
        // dialog.
        scanning = false
        binding.toolbar.title = getString(R.string.quick_scanning_result)
        binding.scanLayout.getRoot().visibility = View.INVISIBLE
        binding.resultLayout.root.visibility = View.VISIBLE

        // Groups typed UNKNOWN are dropped and the rest keep junkItems' insertion order. For
        // example, three groups with one UNKNOWN leave two rows.
        val list = junkItems.values.toList().filter { it.type != CleanObjectType.UNKNOWN }
        // The list is replaced as a whole and every row is redrawn, so a second call does not
        // duplicate items.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        // withContext suspends until the IO work finishes, so showScanResult returns only after
        // StorageSizeLambda is done. The view changes above it need the caller to be on the main
        // thread.
        withContext(CoroutineDispatchers.io) { StorageSizeLambda(this@QuickCleanActivity).invoke() }
    }

    fun updateSummary() {
        // Sums over the adapter's items, so the total reflects what showScanResult loaded, with
        // UNKNOWN groups already removed.
        val selectedSizeText = formatSizeParts(adapter.items.sumOf { it.selectedSize })
        binding.resultLayout.titleText.text = selectedSizeText[0]
        binding.resultLayout.subtitleText.text = selectedSizeText[1]

        (binding.scanLayout.second as View).visibility = View.INVISIBLE

        // Zero selected entries disable and gray the button; otherwise it is enabled, tinted with
        // the primary color and set to the clean-now text.
        if (adapter.items.sumOf { it.selectedCount } == 0) {
            binding.resultLayout.button.isEnabled = false
            binding.resultLayout.button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorGray))
            binding.resultLayout.button.setText(R.string.select_to_clean)
            return
        }

        binding.resultLayout.button.isEnabled = true
        binding.resultLayout.button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorPrimary))
        binding.resultLayout.button.setText(R.string.clean_now)
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
