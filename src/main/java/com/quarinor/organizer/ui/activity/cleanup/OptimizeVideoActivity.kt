/*
 * Shows a screen that scans for videos on a background thread and lists them grouped in a
 * FileGroupView, with a filter by file age. onCreate builds the binding by hand from the inflated
 * layout, wires the toolbar, menu, thumbnailView and group view callbacks, then calls
 * updateVisibility and startScan. startScan clears the list, stores a new VideoOnceDispatcher in
 * scanner, marks it async and starts a MediaScanTask thread. updateVisibility reads scanner.async
 * to decide whether the progress bar, thumbnailView and scanning title show. onDestroy passes the
 * scanner an ActionCallback through runOnce and unregisters the group view from EventBus.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.adapter3.FileGroupDefault
import app.adapter3.FileItem
import app.adapter3.GroupHeaderProvider
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.VideoOnceDispatcher
import ads.interstitial.ActionCallback
import app.cleanup.ActivityProgressCallback
import app.cleanup.AdapterConstructorRef
import app.cleanup.CleanupItemCallback
import app.cleanup.MediaScanTask
import app.cleanup.OptimizeVideoAction
import app.cleanup.OptimizeVideoCallback
import app.cleanup.OptimizeVideoClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import app.databinding.FileGroupBinding
import app.firebase.DispatchListener
import app.binding.NoDataViewBinding
import org.joda.time.Duration
import app.clean2.AppUtils2
import helper.TextColorHelper
import org.greenrobot.eventbus.EventBus

class OptimizeVideoActivity : CallbackAdBaseActivity() {

    companion object {
        const val defaultFilter = 0
    }

    lateinit var binding: FileGroupBinding

    // Selected age ranges: 0 = up to half a year, 1 = up to a year, 2 = up to three years, 3 = older than three years
    var selectedRanges = mutableListOf(0, 1, 2, 3)

    /**
     * Returns true when the file's age in whole days falls under any selected range; the first
     * three limits are cumulative upper bounds, so a 100-day-old file passes if any of 0, 1 or 2
     * is selected, while a 400-day-old file passes only with 2 or 3 (3 applies only past 1095
     * days). An empty selectedRanges rejects every file.
     */
    fun matchesAgeFilter(file: FileItem): Boolean {
        // A modified time later than now gives a negative day count, which passes the first three
        // checks.
        val age = Duration(file.modified, System.currentTimeMillis()).toStandardDays().days
        return age <= 186 && selectedRanges.contains(0)
                || age <= 366 && selectedRanges.contains(1)
                || age <= 1098 && selectedRanges.contains(2)
                || age > 1095 && selectedRanges.contains(3)
    }

    var scanProgress = 0
    /**
     * Holds the dispatcher of the latest scan and stays null until startScan first runs.
     */
    var scanner: VideoOnceDispatcher? = null

    fun startScan() {
        binding.emptyStateBinding.root.visibility = ConstraintLayout.INVISIBLE
        // Runs while scanner still refers to the previous dispatcher, or null on the first scan,
        // so the new scan is not reflected here.
        updateVisibility()
        scanProgress = 0

        binding.fileGroupView.clearAll()

        // The dispatcher is stored in scanner before the thread starts, so updateVisibility and
        // onDestroy can reach it during the scan.
        val dispatcher = VideoOnceDispatcher()
        scanner = dispatcher

        val foundImage = CleanupItemCallback(this, 3)
        val taskDone = OptimizeVideoAction(this, 2)
        // Setting async before the worker starts is what updateVisibility treats as a scan in
        // progress.
        dispatcher.async = true

        val worker = Thread(
            MediaScanTask(
                dispatcher,
                this,
                foundImage,
                taskDone,
                4
            )
        )
        // The dispatcher keeps a reference to its worker thread, set before start.
        dispatcher.worker = worker
        worker.start()
    }

    fun updateVisibility() {
        // Both views show only while a scanner exists and its async flag is still true.
        binding.progressBar.visibility =
            if (scanner != null && scanner!!.async) View.VISIBLE else View.INVISIBLE
        binding.thumbnailView.visibility =
            if (scanner != null && scanner!!.async) View.VISIBLE else View.INVISIBLE

        if (scanner != null && scanner!!.async) { // scanning
            binding.titleText.visibility = View.VISIBLE

            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.titleText)

            // The scanning title shows how many items the group view holds at the moment of this
            // call.
            binding.titleText.text = this.getString(
                R.string.args_btn_scanning,
                binding.fileGroupView.getAllItemsSize()
            )
        } else {
            binding.titleText.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_optimize_video, null, false)

        // Looks up a child of the inflated layout and fails with the resource name when it is missing
        fun findRequiredView(id: Int): View = AppUtils2.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adContainer = findRequiredView(R.id.adContainer) as FrameLayout
        val imageGroup = findRequiredView(R.id.image_group) as FileGroupView
        val stopButton = findRequiredView(R.id.iv_stop) as ImageView
        val noDataBinding = NoDataViewBinding.bind(findRequiredView(R.id.no_data_view))
        val loadingBar = findRequiredView(R.id.pb_loading) as ProgressBar
        val toolbar = findRequiredView(R.id.toolbar) as Toolbar
        val nextText = findRequiredView(R.id.tv_next) as TextView
        val root = view as ConstraintLayout
        // The binding is assembled from the views found above in the order its constructor takes
        // them.
        binding = FileGroupBinding(
            root,
            adContainer,
            imageGroup,
            stopButton,
            noDataBinding,
            loadingBar,
            toolbar,
            nextText,
            1
        )
        setContentView(root)

        binding!!.toolbar!!.setNavigationOnClickListener(
            OptimizeVideoClickListener(
                this,
                0
            )
        )
        binding!!.thumbnailView!!.setOnClickListener(
            OptimizeVideoClickListener(
                this,
                1
            )
        )

        binding!!.toolbar!!.inflateMenu(R.menu.menu_image_group)

        // The item_selected menu entry starts hidden.
        val delete_item = binding!!.toolbar!!.menu.findItem(R.id.item_selected)
        if (delete_item != null) {
            delete_item.isVisible = false
        }
        binding!!.toolbar!!.setOnMenuItemClickListener(
            DispatchListener(
                this,
                13
            )
        )

        val adapter = FileGroupDefault()
        adapter.addItemProvider(GroupHeaderProvider(1))
        // Hands the group view its progress, adapter-construction and item callbacks plus an
        // adapter that has a GroupHeaderProvider registered.
        FileGroupView.configureView(binding.fileGroupView,
            ActivityProgressCallback(this, 6),
            AdapterConstructorRef,
            OptimizeVideoCallback(this, 1),
            OptimizeVideoCallback(this, 2),
            adapter
        )

        // Visibility is set first, and startScan then clears the list and launches the worker.
        this.updateVisibility()
        this.startScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a started scan has a dispatcher to hand the ActionCallback to.
        if (scanner != null) {
            scanner!!.runOnce(
                ActionCallback(16)
            )
        }

        val groupView = binding.fileGroupView
        // Unregisters only when the group view is registered, so destroying a screen whose view
        // never registered skips the call.
        if (EventBus.getDefault().isRegistered(groupView)) {
            EventBus.getDefault().unregister(groupView)
        }
    }

    /**
     * Gives the base activity the toolbar as its title bar.
     */
    override fun getTitleBarView(): View = binding!!.toolbar
}
