/*
 * Scans for hidden videos and lets the user select and clean them, with an ObsaVioController
 * running the clean step and its result view. onCreate wires the views and listeners and then
 * calls startScan. startScan zeroes the counters, clears the group view and starts a
 * FileSignatureScanner with found and completed callbacks built around this activity. The
 * selection fields feed updateSelectAllIcon and refreshViews, and matchesAgeFilter checks a file's
 * age against ageFilters. onBackPressed and onDestroy share scanTask and cleanController.
 */
package com.quarinor.organizer.ui.activity.cleanup

import helper.TextColorHelper
import android.os.Bundle
import android.view.View
import app.cleanup.ActivityProgressCallback
import app.cleanup.CleanupItemCallback
import app.cleanup.FileGroupAdapterFactory3
import app.cleanup.HiddenVideoAction
import app.cleanup.HiddenVideoCallback
import app.cleanup.HiddenVideoClickListener
import app.cleanup.FileSignatureScanner
import app.databinding.CleanupScreenshotBinding
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import ads.interstitial.ActionCallback
import app.firebase.DispatchListener
import app.adapter3.FileItem
import org.joda.time.Duration
import obsavio.ObsaVioController
import app.clean2.formatSize

class HiddenVideoActivity : CallbackAdBaseActivity() {

    lateinit var binding: CleanupScreenshotBinding
    /**
     * These counters and the byte total describe the current selection. startScan resets all three
     * to zero, and refreshViews and updateSelectAllIcon read them.
     */
    var selectedCount = 0
    var totalCount = 0
    var selectedSize = 0L
    lateinit var cleanController: ObsaVioController
    var scanTask: FileSignatureScanner? = null
    /**
     * All four indices are enabled at start. With all four on, matchesAgeFilter accepts every
     * file, because index 2 covers up to 1098 days and index 3 covers everything past 1095.
     */
    var ageFilters: MutableList<Int> = mutableListOf(0, 1, 2, 3)

    override fun onBackPressed()
    {
        // While the controller is cleaning, Back shows its result instead of leaving the screen.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
            return
        }
        super.onBackPressed()
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hidden-video layout is bound through CleanupScreenshotBinding, so it must contain
        // every view that binding expects or bind throws.
        binding = CleanupScreenshotBinding.bind(layoutInflater.inflate(R.layout.activity_cleanup_hidden_video, null, false))
        setContentView(binding.root)

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init()
        binding.toolbar.setNavigationOnClickListener(HiddenVideoClickListener(this,0))
        binding.cleanupLabel.setOnClickListener(HiddenVideoClickListener(this,1))
        binding.stopIcon.setOnClickListener(HiddenVideoClickListener(this,2))
        // cleanController is lateinit and must be set here before onBackPressed or onDestroy read
        // it.
        cleanController = ObsaVioController(this, CleanTaskType.HIDDEN_VIDEOS)
        cleanController.initBinding(binding.cleanResult)
        binding.toolbar.inflateMenu(R.menu.menu_image_group)
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this,11))

        FileGroupView.configureView(binding.imageGroup, ActivityProgressCallback(this, 4), FileGroupAdapterFactory3.FACTORY, HiddenVideoCallback(this, 1), HiddenVideoCallback(this, 2))

        updateSelectAllIcon()
        refreshViews()
        startScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanTask?.runAction(ActionCallback(14))
        cleanController.resetViews()
    }

    override fun onPause() {
        super.onPause()
        cleanController.resumeAd()
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    fun updateSelectAllIcon() {
        // An empty list gives 0 == 0, so the non-zero check keeps the unselected icon when there
        // are no items.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
            return
        }
        binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
    }

    fun refreshViews() {
        val isScanning = scanTask?.isRunning == true
        binding.loadingBar.visibility = if (isScanning) View.VISIBLE else View.INVISIBLE
        binding.stopIcon.visibility = if (isScanning) View.VISIBLE else View.INVISIBLE

        // While scanning, the label shows the running item count and the return skips the
        // selection text.
        if (isScanning) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_scanning, binding.imageGroup.getAllItemsSize())
            return
        } else if (selectedCount == 0) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup_noselect)
        } else {
            TextColorHelper.setTextColor(resources, R.color.colorPrimary, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup, formatSize(selectedSize), selectedCount)
        }
    }

    fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        refreshViews()
        selectedCount = 0
        totalCount = 0
        selectedSize = 0L
        binding.imageGroup.clearAll()
        binding.cleanupLabel.text = getString(R.string.start_scanning)
        val loader = FileSignatureScanner(this)
        // scanTask is stored before the scan starts, so refreshViews and onDestroy reach this
        // scanner.
        scanTask = loader
        val onFound = CleanupItemCallback(this, 2)
        val onCompleted = HiddenVideoAction(this, 2)
        loader.startScan(this, onFound, onCompleted)
    }

    // Each enabled filter index accepts files within its own age range in days
    fun matchesAgeFilter(file: FileItem): Boolean
    {
        // This counts the whole days from the modified time to now, truncated. A file modified 200
        // days ago fails index 0 (limit 186) but passes index 1 (limit 366).
        val daysSinceModified = Duration(file.modified, System.currentTimeMillis()).toStandardDays().days
        return daysSinceModified <= 372 / 2 && ageFilters.contains(0) ||
            daysSinceModified <= 732 / 2 && ageFilters.contains(1) ||
            daysSinceModified <= 2196 / 2 && ageFilters.contains(2) ||
            daysSinceModified > 2190 / 2 && ageFilters.contains(3)
    }
}
