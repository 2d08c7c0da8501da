/*
 * Lists large files found on the device in a background scan and lets the user select and clean
 * them up. onCreate binds the layout's views, wires the toolbar, buttons, clean controller and
 * file group view, then calls startScan. startScan resets the selection counters and runs a
 * MediaScanner on its own thread, handing it callback objects built on this activity. The counters
 * totalCount, selectedCount and selectedSize are shared state that updateUi and updateTitle read
 * to set the cleanup button, the select-all icon and the progress line. match6 holds the test of a
 * file against the chosen age buckets and minimum size.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.clean2.AppUtils2
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter3.FileItem
import app.adapter3.FileTreeAdapter
import app.adapter3.MediaGroupProvider
import app.binding.LoadFileCallable
import app.binding.NoDataViewBinding
import app.clean2.formatSize
import app.cleanup.ActivityProgressCallback
import app.cleanup.BigFileCallbacks
import app.cleanup.BigFileClickListener
import app.cleanup.BigFileItemCallback
import app.cleanup.CleanupItemCallback
import app.cleanup.FileGroupItemAdder
import app.cleanup.MediaScanTask
import app.cleanup.MediaScanner
import app.databinding.BlurPhotoBinding
import app.databinding.NativeAdResultBinding
import org.greenrobot.eventbus.EventBus
import ads.interstitial.ActionCallback
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.quarinor.organizer.utils.MyLinearLayoutManager
import java.io.File
import com.google.android.material.internal.private__2
import app.firebase.DispatchListener
import org.joda.time.Duration
import obsavio.ObsaVioController
import helper.TextColorHelper

class BigFileActivity : CallbackAdBaseActivity() {
    /**
     * Counters read by updateTitle and updateUi; startScan sets all three back to zero.
     */
    var totalCount = 0
    var selectedCount = 0
    var selectedSize = 0L
    /**
     * Minimum file size in megabytes; match6 turns it into bytes, so 5 means 5 * 1024 * 1024 =
     * 5,242,880 bytes.
     */
    var minSizeMb = 5
    /**
     * Indexes of the enabled age buckets in match6; all four are on at start, so only the size
     * limit filters.
     */
    var ageRanges: MutableList<Int> = mutableListOf(0, 1, 2, 3)

    /**
     * Null until the first startScan; the null-safe calls elsewhere treat null as a scan that is
     * not running.
     */
    var scanTask: MediaScanner? = null

    lateinit var binding: BlurPhotoBinding
    lateinit var cleanController: ObsaVioController

    // Age buckets in days: half a year, one year, three years and older than three years.
    fun match6(item: FileItem): Boolean {
        // Whole days between the file's modified time and now, as counted by Joda-Time.
        val days = Duration(item.modified, System.currentTimeMillis()).toStandardDays().days
        // Each bucket is an upper bound, so a file passes if any enabled bucket covers its age. A
        // 200-day-old file fails the 186 check but passes the 366 check, so it matches when bucket
        // 1 is enabled. The size test must hold as well.
        return (days <= 186 && ageRanges.contains(0)
                || days <= 366 && ageRanges.contains(1)
                || days <= 1098 && ageRanges.contains(2)
                || days > 1095 && ageRanges.contains(3))
                && item.size >= minSizeMb * 1024 * 1024
    }

    fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        // Runs before scanTask is replaced below, so it reflects the state of the previous task,
        // or no task on the first call.
        updateUi()

        selectedCount = 0
        selectedSize = 0
        totalCount = 0
        binding.fileGroup.clearAll()

        // running is set before the thread exists, so UI code that checks isRunning sees a live
        // scan at once.
        scanTask = MediaScanner(2).also { it.running = true }
        val scanner = scanTask!!
        val foundFile = CleanupItemCallback(this, 0)
        val taskDone = BigFileCallbacks(this, 0)
        // Sets the flag and starts the thread under the scanner's lock, so the scanner's own
        // synchronized code cannot see a running flag without a thread.
        synchronized(scanner) {
            scanner.running = true
            // The found-file and done callbacks are created for this activity, and the task
            // reports scan progress through them.
            scanner.thread = Thread(MediaScanTask(scanner, this, foundFile, taskDone, 2))
            scanner.thread!!.start()
        }
    }


    fun updateUi() {
        binding.adContainer.visibility =
            if (scanTask?.isRunning() == true) View.VISIBLE else View.INVISIBLE
        binding.stopButton.visibility =
            if (scanTask?.isRunning() == true) View.VISIBLE else View.INVISIBLE

        // There are three button states: gray "scanning" with the item count while a scan runs,
        // gray "no selection" when nothing is picked, and the primary color with size and count
        // otherwise. For example, three picked files show formatSize(selectedSize) and 3.
        if (scanTask?.isRunning() == true) {
            TextColorHelper.setTextColor(
                resources,
                R.color.colorGray,
                binding.cleanupButton
            )
            binding.cleanupButton.text = getString(
                R.string.args_btn_scanning,
                binding.fileGroup.getAllItemsSize()
            )
        } else {
            if (selectedCount == 0) {
                TextColorHelper.setTextColor(
                    resources,
                    R.color.colorGray,
                    binding.cleanupButton
                )
                binding.cleanupButton.text = getString(R.string.args_btn_cleanup_noselect)
            } else {
                TextColorHelper.setTextColor(
                    resources,
                    R.color.colorPrimary,
                    binding.cleanupButton
                )
                binding.cleanupButton.text = getString(
                    R.string.args_btn_cleanup,
                    formatSize(selectedSize),
                    selectedCount
                )
            }
        }
    }


    override fun onBackPressed() {
        // While a clean is in progress, back shows the result view and does not close the screen.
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
        val root = layoutInflater.inflate(R.layout.activity_cleanup_big_file, null, false)
        // Binds the layout's views; a missing required view ends in the exception below.
        var viewId = R.id.adContainer
        // Any return@bind leaves the block early and falls through to the throw. Only a full match
        // reaches setContentView and the return inside.
        run bind@{
            val adContainer = AppUtils2.findChildViewById(viewId, root) as FrameLayout? ?: return@bind
            viewId = R.id.clean_result
            val cleanResultView = AppUtils2.findChildViewById(viewId, root) ?: return@bind
            val cleanResult = NativeAdResultBinding.bind(cleanResultView)
            viewId = R.id.file_group
            val fileGroupView = AppUtils2.findChildViewById(viewId, root) as FileGroupView? ?: return@bind
            viewId = R.id.iv_stop
            val stopButton = AppUtils2.findChildViewById(viewId, root) as ImageView? ?: return@bind
            viewId = R.id.no_data_view
            val noDataRoot = AppUtils2.findChildViewById(viewId, root) ?: return@bind
            val noDataView = NoDataViewBinding.bind(noDataRoot)
            viewId = R.id.pb_loading
            val progressBar = AppUtils2.findChildViewById(viewId, root) as ProgressBar? ?: return@bind
            viewId = R.id.toolbar
            val toolbar = AppUtils2.findChildViewById(viewId, root) as Toolbar? ?: return@bind
            viewId = R.id.tv_cleanup
            val cleanupButton = AppUtils2.findChildViewById(viewId, root) as TextView? ?: return@bind
            viewId = R.id.tv_progress
            val progressText = AppUtils2.findChildViewById(viewId, root) as TextView? ?: return@bind
            viewId = R.id.tv_warning
            // The warning view is only checked for presence and is not passed to the binding.
            AppUtils2.findChildViewById(viewId, root) as TextView? ?: return@bind

            binding = BlurPhotoBinding(
                root as ConstraintLayout,
                adContainer,
                cleanResult,
                fileGroupView,
                stopButton,
                noDataView,
                progressBar,
                toolbar,
                cleanupButton,
                progressText,
                0
            )
            setContentView(root)

            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).init()

            binding.toolbar.setNavigationOnClickListener(BigFileClickListener(this, 0))
            binding.cleanupButton.setOnClickListener(BigFileClickListener(this, 1))
            binding.stopButton.setOnClickListener(BigFileClickListener(this, 2))

            // Must be assigned before any lifecycle or back callback, since cleanController is
            // lateinit and is used without a check.
            val controller = ObsaVioController(this, CleanTaskType.BIG_FILE)
            cleanController = controller
            controller.initBinding(binding.cleanResult)

            binding.toolbar.inflateMenu(R.menu.menu_big_file)
            binding.toolbar.setOnMenuItemClickListener(DispatchListener(this, 6))

            val fileGroup = binding.fileGroup
            val groupListener = ActivityProgressCallback(this, 0)
            val itemFilter = BigFileItemCallback(this, 0)
            val itemOpener = BigFileItemCallback(this, 1)
            val itemAdder = FileGroupItemAdder(0)
            // Guarded because EventBus throws when the same subscriber is registered twice.
            if (!EventBus.getDefault().isRegistered(fileGroup)) {
                EventBus.getDefault().register(fileGroup)
            }
            fileGroup.setItemViewCacheSize(0)
            fileGroup.layoutManager = MyLinearLayoutManager(fileGroup.context)
            // The callback objects are cast to the function types the file group expects, and a
            // cast fails at runtime if they do not implement them.
            fileGroup.filter = itemFilter as (FileItem) -> Boolean
            fileGroup.itemOpener = itemOpener as (FileItem) -> Unit
            fileGroup.itemAdder = itemAdder
            fileGroup.myAdapter = FileTreeAdapter()
            val adapter = fileGroup.myAdapter
            // The provider is given the same adapter it is added to, and only then is the adapter
            // set on the list.
            adapter.addItemProvider(MediaGroupProvider(fileGroup.myAdapter))
            fileGroup.adapter = fileGroup.myAdapter
            fileGroup.statusCallback = groupListener
            // Only these child views get child-click events; taps elsewhere on a row go to the
            // item click listener below.
            fileGroup.myAdapter.addChildClickViewIds(
                R.id.tv_group_title,
                R.id.cb_selected,
                R.id.cb_group_selected,
                R.id.iv_expand
            )
            fileGroup.myAdapter.setOnItemChildClickListener(private__2(29, fileGroup, itemOpener as (FileItem) -> Unit))
            fileGroup.myAdapter.setOnItemClickListener(LoadFileCallable(9, fileGroup, itemOpener))

            updateTitle()
            updateUi()

            // Runs last, so the binding, controller and file group are ready before any scan
            // callback arrives.
            startScan()
            return
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(viewId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a scan still in progress so its thread does not keep reporting to a destroyed
        // activity.
        scanTask?.stop(ActionCallback(7))
        cleanController.resetViews()
    }

    override fun onPause() {
        super.onPause()
        // On pause the controller's resumeAd is called, and showAd on resume.
        cleanController.resumeAd()
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    fun updateTitle() {
        // Shows the "all selected" icon only when every listed item is picked and there is at
        // least one item.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.getMenu().findItem(R.id.item_selected)
                .setIcon(R.drawable.ic_selected)
        } else {
            binding.toolbar.getMenu().findItem(R.id.item_selected)
                .setIcon(R.drawable.ic_un_selected)
        }

        // A null scanTask gives null, not false, so before any scan the "scanning" text is shown.
        if (scanTask?.isRunning() == false) {
            binding.progressText.setText(
                getString(
                    R.string.args_scanning_done,
                    binding.fileGroup.getAllItemsSize(),
                )
            )
        } else {
            // Shows the file name of the last item added; with no items, File("").name gives an
            // empty name.
            val path = if (binding.fileGroup.getLastItem() == null) "" else binding.fileGroup.getLastItem()!!.path
            binding.progressText.setText(
                getString(
                    R.string.args_scanning,
                    binding.fileGroup.getAllItemsSize(),
                    File(path).name
                )
            )
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
