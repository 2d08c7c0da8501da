/*
 * Finds files with a FileSignatureScanner, lets the user pick them in a FileGroupView, and reports
 * the choice on a label that doubles as the cleanup button. onCreate must finish first: it builds
 * the binding, wires listeners, creates the ObsaVioController, and then calls updateSelectIcon,
 * updateUi and startScan in that order. selectedCount, selectedSize and lastSelectedCount are
 * shared state that updateUi and updateSelectIcon read to pick the label text, colour and toolbar
 * icon. The scanner's useThread flag switches the screen between its scanning and idle looks. On
 * destroy, the scanner gets an ActionCallback and the controller resets its views.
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
import app.binding.NoDataViewBinding
import app.clean2.formatSize
import app.cleanup.ActivityProgressCallback
import app.cleanup.CleanupItemCallback
import app.cleanup.FileGroupAdapterFactory2
import app.cleanup.FileSignatureScanner
import app.cleanup.HiddenPhotoAction
import app.cleanup.HiddenPhotoClickListener
import app.cleanup.HiddenPhotoResultHandler
import app.databinding.CleanupScreenshotBinding
import app.databinding.NativeAdResultBinding
import ads.interstitial.ActionCallback
import helper.TextColorHelper
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import app.firebase.DispatchListener
import obsavio.ObsaVioController
import org.joda.time.Duration

/**
 * Scans for files, lists them grouped in imageGroup, and cleans the selection through
 * ObsaVioController using the hidden-photos task type.
 */
class HiddenPhotoActivity : CallbackAdBaseActivity() {
    /**
     * Stays null until the first startScan; every read uses ?. so the idle look is shown before
     * any scan exists.
     */
    var scanner: FileSignatureScanner? = null
    lateinit var binding: CleanupScreenshotBinding
    lateinit var cleanController: ObsaVioController

    var selectedCount = 0
    var selectedSize = 0L
    /**
     * Compared with selectedCount in updateSelectIcon to decide which select icon to show.
     */
    var lastSelectedCount = 0
    /**
     * Each value turns on one age bucket in matchesAgeFilter; with all four present, every file
     * passes.
     */
    var ageFilters = mutableListOf(0, 1, 2, 3)

    /**
     * updateUi runs before the counters are reset, and the label text is then overwritten with the
     * start-scanning string, so that string is what shows when the scan begins.
     */
    fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        updateUi()
        selectedCount = 0
        lastSelectedCount = 0
        selectedSize = 0L
        binding.imageGroup.clearAll()
        binding.cleanupLabel.text = getString(R.string.start_scanning)
        // Each call makes a new scanner and replaces the stored reference.
        val scanner = FileSignatureScanner(this)
        this.scanner = scanner
        scanner.startScan(
            this, CleanupItemCallback(this, 1),
            HiddenPhotoAction(this, 2)
        )
    }

    /**
     * Picks one of three label states: while scanning, the loading bar and stop icon show and a
     * gray label gives the current item count; with nothing selected, a gray no-selection text
     * shows; otherwise the label uses the primary colour with the formatted size and count, for
     * example formatSize(selectedSize) and 3 when three files are selected.
     */
    fun updateUi() {
        // A null scanner makes these checks false, so the loading bar and stop icon stay hidden.
        binding.loadingBar.visibility = if (scanner?.useThread == true) View.VISIBLE else View.INVISIBLE
        binding.stopIcon.visibility = if (scanner?.useThread == true) View.VISIBLE else View.INVISIBLE
        if (scanner?.useThread == true) {
            TextColorHelper.setTextColor(
                resources,
                R.color.colorGray,
                binding.cleanupLabel
            )
            binding.cleanupLabel.text = getString(
                R.string.args_btn_scanning,
                binding.imageGroup.getAllItemsSize()
            )
            return
        }
        if (selectedCount == 0) {
            TextColorHelper.setTextColor(
                resources,
                R.color.colorGray,
                binding.cleanupLabel
            )
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup_noselect)
            return
        }
        TextColorHelper.setTextColor(
            resources,
            R.color.colorPrimary,
            binding.cleanupLabel
        )
        binding.cleanupLabel.text = getString(
            R.string.args_btn_cleanup,
            formatSize(selectedSize),
            selectedCount
        )
    }

    /**
     * The selected icon appears only when both counts are equal and non-zero: 5 and 5 shows it, 4
     * and 5 does not, and 0 and 0 does not.
     */
    fun updateSelectIcon() {
        if (this.selectedCount != this.lastSelectedCount || this.selectedCount == 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        }
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    fun matchesAgeFilter(item: FileItem): Boolean {
        // Joda Duration takes two epoch-millisecond instants, so item.modified must be in
        // milliseconds; toStandardDays counts whole 24-hour days.
        val durationDays = Duration(item.modified, System.currentTimeMillis()).toStandardDays().days
        // && binds tighter than ||, so this is true if any enabled bucket contains the age;
        // buckets overlap, so a 100-day-old file matches filters 0, 1 and 2. For a 400-day-old
        // file: with only filter 1 the result is false, since 400 > 366, and with filter 2 it is
        // true.
        return durationDays <= 186 && ageFilters.contains(0) || durationDays <= 366 && ageFilters.contains(
            1
        ) || durationDays <= 1098 && ageFilters.contains(2) || durationDays > 1095 && ageFilters.contains(
            3
        )
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_cleanup_hidden_photo, null, false)
        // Id of the child view being looked up; named in the error when it is missing
        var viewId = R.id.adContainer
        val adContainer = AppUtils2.findChildViewById(viewId, view) as FrameLayout?
        if (adContainer != null) {
            viewId = R.id.clean_result
            val cleanResultView = AppUtils2.findChildViewById(viewId, view)
            if (cleanResultView != null) {
                // The clean_result and no_data_view children are included layouts, so they are
                // wrapped with their own binding classes instead of being cast.
                val cleanResult = NativeAdResultBinding.bind(cleanResultView)
                viewId = R.id.image_group
                val imageGroup = AppUtils2.findChildViewById(viewId, view) as FileGroupView?
                if (imageGroup != null) {
                    viewId = R.id.iv_stop
                    val stopIcon = AppUtils2.findChildViewById(viewId, view) as ImageView?
                    if (stopIcon != null) {
                        viewId = R.id.no_data_view
                        val noDataRoot = AppUtils2.findChildViewById(viewId, view)
                        if (noDataRoot != null) {
                            val noDataView = NoDataViewBinding.bind(noDataRoot)
                            viewId = R.id.pb_loading
                            val loadingBar = AppUtils2.findChildViewById(viewId, view) as ProgressBar?
                            if (loadingBar != null) {
                                viewId = R.id.toolbar
                                val toolbar = AppUtils2.findChildViewById(viewId, view) as Toolbar?
                                if (toolbar != null) {
                                    viewId = R.id.tv_next
                                    val cleanupLabel = AppUtils2.findChildViewById(viewId, view) as TextView?
                                    if (cleanupLabel != null) {
                                        val root = view as ConstraintLayout
                                        binding = CleanupScreenshotBinding(
                                            root, adContainer, cleanResult, imageGroup, stopIcon,
                                            noDataView, loadingBar, toolbar, cleanupLabel, 0
                                        )
                                        setContentView(root)
                                        // Fits content to the system windows and sets a white
                                        // status bar and black navigation bar.
                                        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                                            .navigationBarColor(R.color.black).init()
                                        binding.toolbar.setNavigationOnClickListener(HiddenPhotoClickListener(this,
                                            0
                                        ))
                                        binding.cleanupLabel.setOnClickListener(HiddenPhotoClickListener(this,
                                            1
                                        ))
                                        binding.stopIcon.setOnClickListener(HiddenPhotoClickListener(this,
                                            2
                                        ))
                                        // Must be set here because onBackPressed, onPause,
                                        // onResume and onDestroy all use this lateinit field.
                                        cleanController = ObsaVioController(
                                            this,
                                            CleanTaskType.HIDDEN_PHOTOS
                                        )
                                        cleanController.initBinding(binding.cleanResult)


                                        // The menu must be inflated before updateSelectIcon runs,
                                        // because that method looks up R.id.item_selected in it.
                                        binding.toolbar.inflateMenu(R.menu.menu_image_group)
                                        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this,
                                            10
                                        ))
                                        FileGroupView.configureView(binding.imageGroup,
                                            ActivityProgressCallback(this, 3),
                                            FileGroupAdapterFactory2,
                                            HiddenPhotoResultHandler(this,
                                                2
                                            ),
                                            HiddenPhotoResultHandler(this,
                                                0
                                            ),
                                            null
                                        )
                                        updateSelectIcon()
                                        updateUi()
                                        startScan()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onBackPressed() {
        // While a clean is running, Back shows the clean result instead of closing the screen.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
        } else {
            super.onBackPressed()
        }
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
        // Skipped if no scan was ever started; the controller's views are reset after that.
        scanner?.runAction(ActionCallback(12))
        cleanController.resetViews()
    }
}
