/*
 * Scans the device's photos with a MediaScanner, lists the results in a FileGroupView, filters
 * them by file age and a Boolean "score" extra, and deletes the selected ones through a coroutine.
 * onCreate wires the toolbar and buttons, sets up an ObsaVioController for the BLUR_PHOTOS clean
 * task, configures the image group, refreshes the views and starts the first scan. The counters
 * totalCount, selectedCount and selectedSize are shared state: startScan zeroes them, and
 * updateStatus and updateUi read them to draw the select-all icon and the cleanup button. Deletion
 * starts only after request 2222 returns RESULT_OK and at least one item is selected.
 */
package com.quarinor.organizer.ui.activity.cleanup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cleanup.BlurDeleteSelectedCoroutine
import androidx.lifecycle.lifecycleScope
import app.cleanup.ActivityPhotoCallback
import app.cleanup.ActivityProgressCallback
import app.cleanup.BlurPhotoCallbacks
import app.cleanup.BlurPhotoClickListener
import app.cleanup.DoFilterReference
import app.firebase.DispatchListener
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import kotlinx.coroutines.launch
import app.cleanup.FileGroupAdapterInitializer
import app.cleanup.MediaScanner
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.databinding.ActivityCleanupBlurBinding
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import java.io.File
import app.adapter3.FileItem
import org.joda.time.Duration
import obsavio.ObsaVioController
import app.clean2.formatSize
import helper.TextColorHelper

class BlurPhotoActivity : CallbackAdBaseActivity() {

    /**
     * Only startScan writes these three counters here, setting them to zero; updateStatus and
     * updateUi only read them.
     */
    var totalCount: Int = 0
    var selectedSize: Long = 0
    lateinit var binding: ActivityCleanupBlurBinding
    var selectedCount: Int = 0
    var defaultThreshold = 50
    /**
     * Holds the age bands 0 to 3 that matchesFilter accepts; all four start selected, so at first
     * every photo passes the age test.
     */
    var selectedAgeGroups: MutableList<Int> = mutableListOf(0, 1, 2, 3)
    lateinit var cleanController: ObsaVioController
    var scanner: MediaScanner? = null

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCleanupBlurBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white).navigationBarColor(R.color.black).init()
        binding.toolbar.setNavigationOnClickListener(BlurPhotoClickListener(this, 0))
        binding.tvCleanup.setOnClickListener(BlurPhotoClickListener(this, 1))
        binding.ivStop.setOnClickListener(BlurPhotoClickListener(this, 2))

        // The lateinit controller is assigned here, so onPause, onResume, onDestroy and
        // onBackPressed all depend on onCreate having reached this line.
        cleanController = ObsaVioController(this, CleanTaskType.BLUR_PHOTOS)
        cleanController.initBinding(binding.cleanResult)

        binding.toolbar.inflateMenu(R.menu.menu_image_group_filter)
        // Select all and the filter popup (BlurFilterPopup) are DispatchListener kind 7.
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this, 7))

        FileGroupView.configureView(
            binding.imageGroup,
            ActivityProgressCallback(this, 1),
            FileGroupAdapterInitializer,
            DoFilterReference(this, 1)
        )
        // These run while scanner is still null, so both checks in updateUi take their "not
        // running" branch and the progress bar and stop icon stay hidden until a later refresh.
        updateStatus()
        updateUi()
        startScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleanup runs only for request code 2222 with RESULT_OK; any other result is ignored.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            startCleanup()
        }
    }

    fun startCleanup() {
        val selectedItems = binding.imageGroup.getAllSelected()
        // With nothing selected, no delete coroutine is launched.
        if (selectedItems.isEmpty()) {
            return
        }
        // Because the work runs in lifecycleScope, it is cancelled if the activity is destroyed.
        lifecycleScope.launch { BlurDeleteSelectedCoroutine(this@BlurPhotoActivity) }
    }

    fun matchesFilter(item: FileItem): Boolean {
        // A null extras map or a missing or non-Boolean "score" value makes this code throw
        // instead of returning false.
        val extra = item.extras!!
        val hasFaces = extra["score"] as Boolean

        // toStandardDays truncates to whole 24-hour days, so a photo 23 hours old counts as 0
        // days.
        val s = Duration(item.modified, System.currentTimeMillis())
        val standardDays = s.toStandardDays().days
        // The bands overlap. For example, a 200-day-old photo fails band 0 (186) but passes bands
        // 1 (366) and 2 (1098), so it matches when 1 or 2 is selected. Days 1096 to 1098 fall in
        // both band 2 and band 3.
        val isWithinSelectedAgeRange = (
                (standardDays <= 186 && 0 in selectedAgeGroups)
                        || (standardDays <= 366 && 1 in selectedAgeGroups)
                        || (standardDays <= 3 * 366 && 2 in selectedAgeGroups)
                        || (standardDays > 3 * 365 && 3 in selectedAgeGroups)
                )

        return isWithinSelectedAgeRange && hasFaces;
    }

    fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        updateUi()
        totalCount = 0
        selectedSize = 0
        selectedCount = 0
        // The list and counters are cleared before a new scanner starts, so results from an
        // earlier scan are not mixed with the new one.
        binding.imageGroup.clearAll()

        scanner = MediaScanner()
        // The scanner is stored before startScan, so updateUi and updateStatus can read its
        // running flag while the scan is in progress.
        scanner!!.startScan(this, ActivityPhotoCallback(this, 0), BlurPhotoCallbacks(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        scanner?.stop {}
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


    override fun onBackPressed() {
        // While a clean is running, Back shows the clean result instead of leaving the screen.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
        } else {
            super.onBackPressed()
        }
    }

    fun updateStatus() {
        // The non-zero check stops an empty list from showing the all-selected icon, since 0
        // equals 0.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        }

        // The done text appears only when a scanner exists and has stopped. Otherwise the text
        // shows the last item's file name, which is empty when there is no item.
        if (scanner != null && !scanner!!.running) {
            binding.tvProgress.text =
                getString(
                    R.string.args_images_scanning_done,
                    binding.imageGroup.getAllItemsSize()
                )
        } else {
            val path = binding.imageGroup.getLastItem()?.path ?: ""
            binding.tvProgress.text =
                getString(
                    R.string.args_images_scanning,
                    binding.imageGroup.getAllItemsSize(),
                    File(path).name
                )
        }
    }

    fun updateUi() {
        // The progress bar and stop icon are visible only while a scanner exists and is running.
        binding.pbLoading.visibility =
            when (scanner == null || !scanner!!.running) {
                false -> View.VISIBLE
                true -> View.INVISIBLE
            }
        binding.ivStop.visibility =
            when (scanner == null || !scanner!!.running) {
                false -> View.VISIBLE
                true -> View.INVISIBLE
            }
        if (scanner != null) {
            // While a scan runs, the button is grey and shows the item count; the early return
            // skips the selection text.
            if (scanner!!.running) {
                TextColorHelper.setTextColor(resources, R.color.colorGray, binding.tvCleanup)
                binding.tvCleanup.text =
                    getString(R.string.args_btn_scanning, binding.imageGroup.getAllItemsSize())
                return
            }
        }
        // The button turns the primary colour only once something is selected.
        if (selectedCount == 0) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.tvCleanup)
            binding.tvCleanup.text = getString(R.string.args_btn_cleanup_noselect)
        } else {
            TextColorHelper.setTextColor(resources, R.color.colorPrimary, binding.tvCleanup)
            binding.tvCleanup.text = getString(
                R.string.args_btn_cleanup,
                formatSize(selectedSize),
                selectedCount,
            )
        }
    }
}
