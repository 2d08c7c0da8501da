/*
 * Scans media on a background thread so the user can select photos to compress, showing progress
 * while it runs and then a selection summary in the title text. startScan resets the counters,
 * clears the file group view, stores a new OnceDispatcher flagged async in scanState and starts a
 * thread that runs MediaScanTask with found and complete callbacks. refreshUi reads scanState's
 * async flag to pick between the scanning text and the selection summary, and updateSelectIcon
 * compares selectedCount with totalCount. ms filters items by the age ranges in ageRangeFilters.
 * onDestroy calls runOnce on the dispatcher and unregisters the group view from EventBus.
 */
package com.quarinor.organizer.ui.activity.cleanup

import ads.interstitial.ActionCallback
import app.async.OnceDispatcher
import app.cleanup.ActivityPhotoCallback
import app.cleanup.ActivityProgressCallback
import app.cleanup.CompressPhotoMainClickListener
import app.cleanup.CompressPhotoUiUpdater
import app.cleanup.FileGroupAdapterFactory
import app.cleanup.MediaScanTask
import app.cleanup.PhotoMainCallback
import app.clean2.formatSize
import app.databinding.FileGroupBinding
import org.greenrobot.eventbus.EventBus
import app.firebase.DispatchListener
import helper.TextColorHelper
import android.os.Bundle
import android.view.View
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import app.adapter3.FileItem
import org.joda.time.Duration

class CompressPhotoMainActivity : CallbackAdBaseActivity()  {
    lateinit var binding: FileGroupBinding

    /**
     * selectedCount, totalCount and selectedSize are reset to zero by each startScan and drive
     * refreshUi and updateSelectIcon.
     */
    var selectedCount = 0
    var totalCount = 0
    var selectedSize: Long = 0
    // indices of the enabled age ranges
    var ageRangeFilters: MutableList<Int> = mutableListOf(0, 1, 2, 3)
    /**
     * Null until the first scan; refreshUi treats null as not scanning.
     */
    var scanState: OnceDispatcher? = null

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FileGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(CompressPhotoMainClickListener(this, 0))
        binding.titleText.setOnClickListener(CompressPhotoMainClickListener(this, 1))
        binding.thumbnailView.setOnClickListener(CompressPhotoMainClickListener(this, 2))
        //right view
        binding.toolbar.inflateMenu(R.menu.menu_image_group)
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this, 9))

        val factory = FileGroupAdapterFactory
        FileGroupView.configureView(binding.fileGroupView, ActivityProgressCallback(this, 2), factory, PhotoMainCallback(this, 2), PhotoMainCallback(this, 0))
        // The menu is inflated above, so findItem can resolve item_selected here.
        updateSelectIcon()
        refreshUi()
        startScan()
    }

    // true when the file's age in days falls into one of the enabled ranges
    fun ms(item: FileItem): Boolean  {
        // modified is read as epoch milliseconds, and the age is counted in whole days up to now.
        val mPeriod = Duration(item.modified, System.currentTimeMillis())
        val mDay = mPeriod.toStandardDays().days
        // Each bound is an upper limit, not a band: with only range 1 enabled, a 10-day-old file
        // still passes. Example: 200 days fails range 0 (over 186) but passes if range 1 is
        // enabled. Ages of 1096 to 1098 days satisfy both range 2 and range 3.
        if (!(mDay <= 186 && ageRangeFilters.contains(0))) {
            if (!(mDay <= 366 && ageRangeFilters.contains(1))) {
                if (!(mDay <= 1098 && ageRangeFilters.contains(2))) {
                    if (!(mDay > 1095 && ageRangeFilters.contains(3))) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun startScan() {
        // INVISIBLE hides the empty state but keeps its layout space.
        binding.emptyStateBinding.rootView.setVisibility(View.INVISIBLE)
        refreshUi()
        totalCount = 0
        selectedCount = 0
        selectedSize = 0
        binding.fileGroupView.clearAll()
        // A new dispatcher replaces scanState, so refreshUi and onDestroy see only the latest
        // scan.
        val work = OnceDispatcher()
        work.async = true
        scanState = work
        val imageFound = ActivityPhotoCallback(this, 1)
        val complete = CompressPhotoUiUpdater(this, 2)
        work.async = true
        // The worker thread is stored on the dispatcher and then started, and the task gets both
        // the dispatcher and the callbacks.
        work.worker = Thread(MediaScanTask(work, this, imageFound, complete, 3))
        work.worker!!.start()
    }

    fun refreshUi() {
        val work = scanState
        // The async flag set in startScan is what marks the scan as running.
        val isWorking = if (work == null) false else work.async
        binding.progressBar.setVisibility(if (isWorking) View.VISIBLE else View.INVISIBLE)
        binding.thumbnailView.setVisibility(if (isWorking) View.VISIBLE else View.INVISIBLE)
        if (isWorking) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.titleText)
            // While scanning, the title shows the number of items collected so far in gray.
            binding.titleText.setText(getString(R.string.args_btn_scanning, binding.fileGroupView.getAllItemsSize()))
        } else {
            // Example: after the scan, 3 selected files totaling 5 MB show the compress text in
            // the primary color; 0 selected shows the gray no-selection text.
            if (selectedCount == 0) {
                TextColorHelper.setTextColor(resources, R.color.colorGray, binding.titleText)
                binding.titleText.setText(getString(R.string.args_btn_optimize_noselect))
            } else {
                TextColorHelper.setTextColor(resources, R.color.colorPrimary, binding.titleText)
                binding.titleText.setText(getString(R.string.args_btn_next_compress, formatSize(selectedSize), selectedCount))
            }
        }
    }

    fun updateSelectIcon() {
        // The selected icon appears only when every item is selected and there is at least one, so
        // 0 of 0 shows the unselected icon.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val work = scanState
        if (work != null) {
            // Runs only if a scan was ever started.
            work.runOnce(ActionCallback(10))
        }
        val group = binding.fileGroupView
        val mEventHub = EventBus.getDefault()
        // Unregisters the group view only if it is currently registered.
        if (mEventHub.isRegistered(group)) {
            mEventHub.unregister(group)
        }
    }

    companion object {
        const val DefaultState: Int = 0
    }
}
