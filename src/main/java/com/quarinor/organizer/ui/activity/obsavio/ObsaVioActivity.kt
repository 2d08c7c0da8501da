/*
 * Runs a junk scan on a screen that first shows a scanning layout, then a tree list of found
 * groups. onCreate wires the binding, tree adapter, clean controller and button listeners, then
 * launches the first scan on the IO dispatcher. startScan can launch a later scan after a folder
 * grant comes back through onActivityResult. The scanning flag is set before each launch and
 * cleared in showScanResult, and it decides whether back asks to stop or leaves for the main
 * screen. showScanResult totals junkItems for the headline size, while updateSummary totals the
 * adapter's selected groups and enables the clean button only when something is selected.
 */
package com.quarinor.organizer.ui.activity.obsavio

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation2.ExpandableItemAnimator
import app.organizer.tasks.ActivityActionHandler
import app.clean.CleanAccessibilityService
import app.clean.CleanActionFunction
import app.clean.CleanObjectGroup
import app.clean.CleanupLambda
import app.clean.RefreshLambda
import app.clean.CleanTreeAdapter
import app.clean.ObsaVioBinder
import app.clean.ObsaVioClickListener
import app.clean.ObsaVioDialogAction
import app.clean.ObsaVioLoader
import app.clean.ObsaVioScanStarter
import app.clean2.formatSizeParts
import app.clean2.AppUtils2
import app.clean2.pushLeftTransition
import coroutines.CoroutineDispatchers
import app.databinding.ObsaVioBinding
import app.dialog.AskDialog
import app.splash.CallbackFunction
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import kotlinx.coroutines.launch
import obsavio.ObsaVioController
import java.util.concurrent.atomic.AtomicBoolean

class ObsaVioActivity : BaseActivity() {
    /**
     * Built on first access by invoking ObsaVioBinder with 0 and casting the result. onCreate
     * reads it in setContentView, so the view tree exists from then on.
     */
    val binding by lazy { ObsaVioBinder(this, 0).invoke() as ObsaVioBinding }
    lateinit var adapter: CleanTreeAdapter
    lateinit var cleanController: ObsaVioController

    // 当前正在进行扫描动作，this.startScan
    var scanning = false
    /**
     * Set to true in onDestroy and never reset. Being an AtomicBoolean, it gives reads from any
     * thread the latest value.
     */
    val destroyed = AtomicBoolean(false)
    /**
     * Keeps insertion order by key. showScanResult sums totalSize over its values, so an empty map
     * gives a total of 0.
     */
    val junkItems = LinkedHashMap<String, CleanObjectGroup>()
    val refreshLambda = RefreshLambda(this)
    val cleanupLambda = CleanupLambda(this)

    override fun getTitleBarView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        // The scan view starts visible and the result list invisible rather than gone, so the list
        // keeps its layout space while hidden.
        binding.scanLayout.contentLayout.visibility = View.VISIBLE
        binding.junkLayout.root.visibility = View.INVISIBLE

        adapter = CleanTreeAdapter(
            this,
            CleanActionFunction(this, 0),
            ActivityActionHandler(this, 1),
            CleanActionFunction(this, 1),
            ObsaVioDialogAction(this, 0)
        )
        binding.junkLayout.recyclerView.setAdapter(adapter)
        binding.junkLayout.recyclerView.itemAnimator = ExpandableItemAnimator(binding.junkLayout.recyclerView, useFancyAnimation = true)
        binding.junkLayout.recyclerView.layoutManager = MyLinearLayoutManager(1)

        // The controller is bound to the cleanResult view here, before onResume first calls resume
        // and before back can call isCleaning or showCleanResult.
        cleanController = ObsaVioController(this, CleanTaskType.JUNK_CLEAN)
        cleanController.initBinding(binding.cleanResult)

        setSupportActionBar(binding.toolbar)
        onStartAction = ObsaVioBinder(this, 3)

        binding.junkLayout.button.setOnClickListener(ObsaVioClickListener(this, 0))
        binding.scanLayout.stopButton.setOnClickListener(ObsaVioClickListener(this, 1))

        // 开始扫描
        if (!scanning) {
            // This runs on a fresh activity because scanning starts false. Setting it before the
            // launch makes a later startScan return early instead of starting a second scan.
            binding.scanLayout.progressView.visibility = View.VISIBLE
            scanning = true
            // The launch is tied to lifecycleScope, so the coroutine is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(CoroutineDispatchers.io) { ObsaVioScanStarter(this@ObsaVioActivity).run() }
        }
    }

    override fun onResume() {
        super.onResume()
        cleanController.resume()
    }

    override fun onPause() {
        super.onPause()
        cleanController.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.set(true)
        // The controller is released only here, matching the resume and pause calls that follow
        // the activity lifecycle.
        cleanController.release()
    }

    override fun onBackPressed() {
        // Back is checked in order: an active cleaning shows its result first, then a running scan
        // asks for confirmation, and only otherwise does the screen leave.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
            return
        }

        if (scanning) {
            AskDialog(this,
                getString(R.string.quick_stop_title),
                "",
                R.drawable.ic_info,
                getString(R.string.Continue), getString(R.string.abort), CallbackFunction(12), ObsaVioDialogAction(this, 1))
                .show()
            // While scanning, back stays on this screen; what happens next is left to the dialog
            // callbacks.
            return
        }
        // MainActivity is started before finish so the user lands there, then pushLeftTransition
        // sets the exit animation.
        ActivityUtils.startActivity(MainActivity::class.java)
        this.finish()
        pushLeftTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 2121 are handled; others go no further than the base call.
        if (requestCode == 2121) {
            // A cancelled picker or empty result carries no data URI and ends here without
            // scanning.
            val uri = data?.data ?: return
            try {
                // Only the read and write grant bits present on the result intent are kept, so the
                // folder access persists across restarts. If taking it throws, the scan is
                // skipped.
                this.contentResolver.takePersistableUriPermission(uri, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))

                AppUtils2.logAnalyticsEvent("permissions", "event", "android_data_grant")
            } catch (t: Throwable) {
                return
            }
            startScan()
        }
    }

    fun startScan() {
        // Calls made while a scan is running are ignored, and only showScanResult clears scanning
        // again.
        if (scanning) {
            return
        }
        scanning = true
        binding.scanLayout.progressView.visibility = View.VISIBLE

        // Uses the same dispatcher as the first scan, but runs ObsaVioLoader instead of
        // ObsaVioScanStarter.
        lifecycleScope.launch(CoroutineDispatchers.io) { with(ObsaVioLoader(this@ObsaVioActivity)) { invoke() } }
    }

    /** Whether the accessibility service is switched on. */
    val forceAccessEnabled: Boolean
        get() = CleanAccessibilityService.isEnabled(this)

    /** With Android/data readable, the scan runs with the apps' caches. */
    fun startObsaVioOptions() {
        startScan()
    }

    fun requestAccessibilityPermission() {
        CleanAccessibilityService.start(this)
    }

    fun showScanResult() {
        scanning = false
        binding.toolbar.title = getString(R.string.scanning_done)
        binding.scanLayout.progressView.visibility = View.INVISIBLE

        // Example: groups of 300 and 700 bytes give 1000, which formatSizeParts splits into a
        // number and a unit.
        val total = junkItems.values.sumOf { it.totalSize }
        val (number, unit) = formatSizeParts(total)
        binding.scanLayout.sizeText.text = number
        binding.scanLayout.unitText.text = unit

        binding.scanLayout.sizeText.visibility = View.VISIBLE
        binding.scanLayout.unitText.visibility = View.VISIBLE
        binding.scanLayout.statusText.visibility = View.VISIBLE
        binding.scanLayout.stopButton.visibility = View.VISIBLE
    }

    fun updateSummary() {
        // Only selected sizes count here, unlike the full totalSize in showScanResult. Index 0 of
        // the result is the number and index 1 the unit.
        val selectedSizeText = formatSizeParts(adapter.groups.sumOf { it.selectedSize })
        binding.junkLayout.titleText.text = selectedSizeText[0]
        binding.junkLayout.subtitleText.text = selectedSizeText[1]

        binding.scanLayout.progressView.visibility = View.INVISIBLE

        // With nothing selected, the button is disabled, tinted gray and asks for a selection. The
        // early return keeps the enabled styling below from running.
        if (adapter.groups.sumOf { it.selectedCount } == 0) {
            binding.junkLayout.button.isEnabled = false
            binding.junkLayout.button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorGray))
            binding.junkLayout.button.setText(R.string.select_to_clean)
            return
        }

        binding.junkLayout.button.isEnabled = true
        binding.junkLayout.button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorPrimary))
        binding.junkLayout.button.setText(R.string.clean_now)
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
