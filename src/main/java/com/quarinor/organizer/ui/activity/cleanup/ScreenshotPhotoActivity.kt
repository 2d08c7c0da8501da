/*
 * Scans the device for screenshot images with MediaScanner, lists them in a FileGroupView and lets
 * the user pick some and delete them. The counters selectedCount, scannedCount and totalSize are
 * the shared state that updateToolbar and updateButtons read to draw the subtitle, the select-all
 * icon and the cleanup label. The listeners and callbacks given to the scanner, the group view and
 * the toolbar are each built with this activity. onCreate must inflate the binding and the toolbar
 * menu before the first updateToolbar or startScan call. Deletion runs in lifecycleScope through
 * deleteSelectedFiles.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.adapter3.FileItem
import ads.interstitial.ActionCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cleanup.ActivityProgressCallback
import app.cleanup.deleteSelectedFiles
import app.cleanup.MediaScanner
import app.cleanup.CleanupItemCallback
import app.cleanup.ScreenshotClickListener
import app.cleanup.ScreenshotPhotoCallbacks
import app.cleanup.ScreenshotPhotoListCallback
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import app.databinding.CleanupScreenshotBinding
import app.firebase.DispatchListener
import helper.TextColorHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.Duration
import obsavio.ObsaVioController
import app.splash.CallbackFunction
import app.clean2.formatSize

class ScreenshotPhotoActivity : CallbackAdBaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned at the start of onCreate, so every method that touches a view depends on onCreate
     * having run first.
     */
    lateinit var binding: CleanupScreenshotBinding
    lateinit var cleanController: ObsaVioController

    /**
     * Stays null until the first startScan, and updateButtons treats null as not scanning.
     */
    var scanTask: MediaScanner? = null
    var selectedCount : Int = 0
    var scannedCount : Int = 0
    var totalSize : Long = 0
    // Age buckets enabled for matchesAgeFilter (0..3, from newest to oldest)
    var ageFilters : MutableList<Int> = mutableListOf(0, 1, 2, 3)

    /**
     * Age is counted in whole days from item.modified to now, and the first enabled bucket whose
     * limit holds returns true. For example, a 400-day-old item with filters [0, 1] fails every
     * branch and is rejected, while with filters [2] it passes the third branch.
     */
    fun matchesAgeFilter(item: FileItem): Boolean {
        val age = Duration(item.modified, System.currentTimeMillis()).toStandardDays().days
        if (age <= 186 && ageFilters.contains(0)) {
            return true
        } else if (age <= 366 && ageFilters.contains(1)) {
            return true
        } else if (age <= 1098 && ageFilters.contains(2)) {
            return true
        } else if (age > 1095 && ageFilters.contains(3)) {
            return true
        }

        return false
    }

    fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        updateButtons()
        // The counters and the group are reset before the new scan starts, so totals are rebuilt
        // from zero.
        selectedCount = 0
        scannedCount = 0
        totalSize = 0
        binding.imageGroup.clearAll()
        val findTask = MediaScanner(3)
        scanTask = findTask
        findTask.start(this,
            CleanupItemCallback(this, 4),
            ScreenshotPhotoCallbacks(this, 3)
        )
    }

    fun startCleanup() {
        val selectionList = binding.imageGroup.getAllSelected()
        // getAllSelected is only checked for being empty; deleteSelectedFiles gets the activity
        // rather than this list.
        if (selectionList.isEmpty()) {return}
        
        // Runs on lifecycleScope, so the coroutine is cancelled if the activity is destroyed.
        lifecycleScope.launch { deleteSelectedFiles(this@ScreenshotPhotoActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CleanupScreenshotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        binding.stopIcon.setOnClickListener(ScreenshotClickListener(this, 0))
        binding.cleanupLabel.setOnClickListener(ScreenshotClickListener(this, 1))

        cleanController = ObsaVioController(this, CleanTaskType.SCREENSHOTS)
        cleanController.initBinding(binding.cleanResult)

        binding.toolbar.apply {
            inflateMenu(R.menu.menu_image_group)
            setOnMenuItemClickListener(DispatchListener(this@ScreenshotPhotoActivity, 15))
        }

        FileGroupView.configureView(binding.imageGroup, ActivityProgressCallback(this, 8), CallbackFunction(
            7
        ), ScreenshotPhotoListCallback(this, 0))

        // Has to come after inflateMenu, because updateToolbar looks up R.id.item_selected in the
        // toolbar menu.
        updateToolbar()
        updateButtons()
        startScan()
    }

    fun updateToolbar() {
        val title: String = getString(R.string.images)
        binding.toolbar.subtitle = "$title ($scannedCount/${binding.imageGroup.getAllItemsSize()})"
        // The selected icon shows only when at least one item is selected and every scanned item
        // is selected. For example, 3 of 3 shows ic_selected, while 2 of 3 or 0 of 0 shows
        // ic_un_selected.
        if (selectedCount != scannedCount || selectedCount == 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        }
    }

    /**
     * Picks one of three label states in order: scanning (gray, with the item count), nothing
     * selected (gray), or ready to clean (primary color, with the formatted totalSize and
     * selectedCount).
     */
    fun updateButtons() {
        val isActive = scanTask != null && scanTask!!.isRunning()
        binding.loadingBar.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
        binding.stopIcon.visibility = if (isActive) View.VISIBLE else View.INVISIBLE

        if (isActive) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(
                R.string.args_btn_scanning,
                binding.imageGroup.getAllItemsSize()
            )
        } else if (selectedCount == 0) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup_noselect)
        } else {
            TextColorHelper.setTextColor(resources, R.color.colorPrimary, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(
                R.string.args_btn_cleanup,
                formatSize(totalSize),
                selectedCount
            )
        }
    }

    override fun onBackPressed() {
        // While the controller reports cleaning, back shows the clean result and keeps the
        // activity open.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        cleanController.resumeAd()
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any scan that is still running so it does not outlive the activity.
        scanTask?.stop(ActionCallback(20))
        cleanController.resetViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result that is not OK, is ignored, and startCleanup itself
        // still does nothing when there is no selection.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            startCleanup()
        }
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }
}
