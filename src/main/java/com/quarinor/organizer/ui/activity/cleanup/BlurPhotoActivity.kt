package com.quarinor.organizer.ui.activity.cleanup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cleanup.BlurDeleteSelectedCoroutine
import app.cleanup.FileGroupAdapterInitializer
import app.cleanup.MediaScanner
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.databinding.ActivityCleanupBlurBinding
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import coroutines.CoroutineLauncher
import java.io.File
import app.adapter3.FileItem
import org.joda.time.Duration
import obsavio.ObsaVioController
import app.clean2.formatSize
import views.setTextColor

class BlurPhotoActivity : CallbackAdBaseActivity() {

    private var totalCount: Int = 0
    private var selectedSize: Long = 0
    private lateinit var binding: ActivityCleanupBlurBinding
    private var selectedCount: Int = 0
    private var defaultThreshold = 50
    private var selectedAgeGroups: MutableList<Int> = mutableListOf(0, 1, 2, 3)
    private lateinit var cleanController: ObsaVioController
    private var scanner: MediaScanner? = null

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCleanupBlurBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white).navigationBarColor(R.color.black).init()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvCleanup.setOnClickListener {
            startCleanup()
        }
        binding.ivStop.setOnClickListener {
            // The scanner is assigned by startScan in onCreate, before any click can reach this.
            scanner!!.stop { }
        }

        cleanController = ObsaVioController(this, CleanTaskType.BLUR_PHOTOS)
        cleanController.initBinding(binding.cleanResult)

        binding.toolbar.inflateMenu(R.menu.menu_image_group_filter)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_filter -> {
                    val builder = FilterDialogConfig.Builder()
                    builder.last10Days()
                        .last3Months()
                        .last6Months()
                        .last1Years()
                        .last3Years()
                        .greaterThan1Year()
                        .defaultIndexes(
                            selectedAgeGroups
                        )
                    builder.normal(
                        60, 70, 75, 80, 83, 85, 87, 90, 92, 95, 97, 99, 99.5
                            , 99.7, 99.8, 99.9, 99.95, 99.97, 99.98, 99.99, 100, 0.1, 0.01, 0.001, 0.0001, 0.00001
                    )
                    builder.defaultThreshold(defaultThreshold).events(
                        onConfirm = {
                            defaultThreshold = it!!.threshold
                            selectedAgeGroups.clear()
                            selectedAgeGroups.addAll(it.selectedAgeGroup)
                            binding.imageGroup.filterAll { item ->
                                matchesFilter(
                                    item
                                )
                            }
                            updateStatus()
                            updateUi()
                        },
                    )
                    val dialog = FilterDialog(this, builder.build())
                    dialog.show()
                }

                R.id.item_selected -> {
                    binding.imageGroup.apply {
                        // Toggle: when everything is already selected, this clears the selection;
                        // otherwise it selects only the items that pass the current filter.
                        if (selectedCount == totalCount && selectedCount != 0) {
                            selectNoItems()
                        } else {
                            selectItems(::matchesFilter)
                        }
                    }
                    updateStatus()
                    updateUi()
                }
            }
            true
        }

        binding.imageGroup.configureView(
            { item, isSelect, allSize ->
                if (isSelect) {
                    selectedCount += 1
                    selectedSize += item.size
                } else {
                    selectedCount -= 1
                    selectedSize -= item.size
                }
                totalCount = allSize
                updateStatus()
                updateUi()
            },
            { item ->
                val dialog = PhotoPreviewDialog(
                    (item.extras?.get("filteredPath") ?: item.path) as String,
                    title = { p, total ->
                        "${File(p as String).name} (${p.getWidthAndHeight()})"
                    },
                )
                dialog.show(supportFragmentManager, "preview")
            },
            ::FileGroupAdapterInitializer,
            null
        )
        updateStatus()
        updateUi()
        startScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 2222 with RESULT_OK reruns the cleanup on the current selection.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            startCleanup()
        }
    }

    private fun startCleanup() {
        val selectedItems = binding.imageGroup.getAllSelected()
        // With nothing selected, no delete coroutine is started.
        if (selectedItems.isEmpty()) {
            return
        }
        CoroutineLauncher.launch(scope, null, BlurDeleteSelectedCoroutine(this))
    }

    private fun matchesFilter(item: FileItem): Boolean {
        // Every item must carry extras with a Boolean "score" entry, or this throws.
        val extra = item.extras!!
        val hasFaces = extra["score"] as Boolean

        val s = Duration(item.modified, System.currentTimeMillis())
        // Whole days, truncated, so an item 186.9 days old counts as 186.
        val standardDays = s.toStandardDays().days
        // The age groups overlap rather than partition: group 0 is 186 days or less, group 1 is
        // 366 or less, group 2 is 1098 (3 * 366) or less, and group 3 is over 1095 (3 * 365). A
        // 200-day-old item passes with group 1 or 2 selected but not with group 0 alone, and items
        // 1096 to 1098 days old fall in both group 2 and group 3.
        val isWithinSelectedAgeRange = (
                (standardDays <= 186 && 0 in selectedAgeGroups)
                        || (standardDays <= 366 && 1 in selectedAgeGroups)
                        || (standardDays <= 3 * 366 && 2 in selectedAgeGroups)
                        || (standardDays > 3 * 365 && 3 in selectedAgeGroups)
                )

        return isWithinSelectedAgeRange && hasFaces;
    }

    private fun startScan() {
        binding.noDataView.root.visibility = View.INVISIBLE
        updateUi()
        // Counters are reset together with clearing the group, so they never count items from an
        // earlier scan.
        totalCount = 0
        selectedSize = 0
        selectedCount = 0
        binding.imageGroup.clearAll()

        scanner = MediaScanner()
        scanner!!.startScan(
            this,
            { item ->
                runOnUiThread {
                    binding.imageGroup.add(item)
                    updateStatus()
                }
            },
            {
                runOnUiThread {
                    updateStatus()
                    updateUi()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        scanner?.stop {}
        cleanController.resetViews()
    }

    override fun onPause() {
        super.onPause()
        cleanController.pause()
    }

    override fun onResume() {
        super.onResume()
        cleanController.resume()
    }


    override fun onBackPressed() {
        // While cleaning, back shows the clean result instead of leaving.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateStatus() {
        // The non-zero check keeps an empty list from showing the all-selected icon.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        }

        if (scanner != null && !scanner!!.running) {
            binding.tvProgress.text =
                getString(
                    R.string.args_images_scanning_done,
                    binding.imageGroup.getAllItemsSize()
                )
        } else {
            // Before the first item arrives, an empty path is used instead of null.
            val path = binding.imageGroup.getLastItem()?.path ?: ""
            binding.tvProgress.text =
                getString(
                    R.string.args_images_scanning,
                    binding.imageGroup.getAllItemsSize(),
                    File(path).name
                )
        }
    }

    private fun updateUi() {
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
            // While scanning, the button shows only the item count and the selection text is
            // skipped.
            if (scanner!!.running) {
                setTextColor(resources, R.color.colorGray, binding.tvCleanup)
                binding.tvCleanup.text =
                    getString(R.string.args_btn_scanning, binding.imageGroup.getAllItemsSize())
                return
            }
        }
        if (selectedCount == 0) {
            setTextColor(resources, R.color.colorGray, binding.tvCleanup)
            binding.tvCleanup.text = getString(R.string.args_btn_cleanup_noselect)
        } else {
            setTextColor(resources, R.color.colorPrimary, binding.tvCleanup)
            binding.tvCleanup.text = getString(
                R.string.args_btn_cleanup,
                formatSize(selectedSize),
                selectedCount,
            )
        }
    }
}
