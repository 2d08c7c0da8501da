/*
 * Shows a screen that scans the device for similar photos, lists them in grouped grid form, and
 * lets the user select and delete them. onCreate styles the bars, wires the toolbar and button
 * listeners, creates the clean controller, configures the group view and its adapter, and then
 * calls startScan. startScan clears all counters and view data, then starts a MediaScanner whose
 * callbacks report back into this activity. deleteSelected runs only when the result for request
 * code 2222 comes back as RESULT_OK. onDestroy stops any running scan.
 */
package com.quarinor.organizer.ui.activity.cleanup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.ActivityPhotoCallback
import app.cleanup.ActivityProgressCallback
import app.cleanup.DeleteSimilarPhotosCoroutine
import app.cleanup.MediaScanner
import app.cleanup.SimilarGroupAdapterFactory
import app.cleanup.SimilarPhotoAction
import app.cleanup.SimilarPhotoClickHandler
import app.cleanup.SimilarPhotoClickListener
import app.cleanup.SimilarPhotoResultHandler
import app.cleanup.SimilarPhotoUiRunnable
import com.google.android.material.internal.private__2
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView
import obsavio.ObsaVioController
import databinding.SimilarPhotoBinding
import app.adapter3.SimilarGroupNodeProvider
import app.firebase.DispatchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.similar.ImageItem
import app.model.similar.SimilarGroupAdapter
import app.model.similar.SimilarImageProvider
import org.joda.time.Duration
import java.io.File

class SimilarPhotoActivity : CallbackAdBaseActivity() {

    lateinit var binding: SimilarPhotoBinding

    lateinit var cleanController: ObsaVioController

    var scanTask: MediaScanner? = null

    override fun getTitleBarView(): View? = binding.toolbar

    /**
     * These counts decide the select-all icon in updateTitle, and startScan sets them back to
     * zero.
     */
    var totalCount = 0
    var selectedCount = 0

    var scannedSize: Long = 0

    /**
     * All four buckets start selected, so matchesAgeFilter accepts every photo until the filter
     * changes.
     */
    var selectedAgeBuckets = mutableListOf(0, 1, 2, 3)

    var imgRequestCode = 68

    fun startScan() {
        val binding = binding

        binding.noDataView.root.visibility = View.INVISIBLE
        runOnUiThread(SimilarPhotoUiRunnable(this, 0))

        selectedCount = 0
        totalCount = 0
        scannedSize = 0
        val similarGroupView = binding.similarGroup
        // Counters, groups and adapter data are cleared together under the view's monitor, so
        // other code that locks the same view never sees them half reset.
        synchronized(similarGroupView) {
            similarGroupView.selectedCount = 0
            similarGroupView.selectedSize = 0
            similarGroupView.total = 0
            similarGroupView.totalSize = 0
            similarGroupView.groups.clear()
            similarGroupView.allItems.clear()
            similarGroupView.myAdapter.setData(ArrayList())
            similarGroupView.myAdapter.notifyDataSetChanged()
        }

        val scanner = MediaScanner(4)
        // The scanner is marked running and stored in scanTask before start, so updateTitle and
        // onDestroy can already see it.
        scanner.running = true

        scanTask = scanner
        val callback = ActivityPhotoCallback(this, 3)
        val action = SimilarPhotoAction(this, 3)
        scanner.start(this, callback, action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2222) {
            if (resultCode == RESULT_OK) {
                deleteSelected()
            }
        }
    }

    override fun onBackPressed() {
        // While a clean is in progress, back shows the clean result instead of leaving the screen.
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SimilarPhotoBinding.inflate(layoutInflater)

        val title = binding.root
        setContentView(title)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        binding.toolbar.setNavigationOnClickListener(
            SimilarPhotoClickListener(this, 0)
        )

        binding.cleanButton.setOnClickListener(
            SimilarPhotoClickListener(this, 1)
        )

        binding.stopButton.setOnClickListener(SimilarPhotoClickListener(this, 2))
        // onBackPressed, onPause, onResume and onDestroy all use the controller, so it must be
        // built here before any of them can run.
        cleanController = ObsaVioController(this, CleanTaskType.SIMILIAR_PHOTOS)
        cleanController.initBinding(binding.cleanResult)
        // The menu must exist before updateTitle runs, because it looks up R.id.item_selected, and
        // findItem returns null for a missing item.
        binding.toolbar.inflateMenu(R.menu.menu_image_group_filter)
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this, 16))

        similar_group()

        updateTitle()

        runOnUiThread(SimilarPhotoUiRunnable(this, 0))
        startScan()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (scanTask != null) {
            // Stops the scan so it does not keep working after the screen is gone, and passes an
            // empty completion callback.
            scanTask!!.stop {  }
        }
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

    // Age buckets: 0 = about half a year, 1 = about a year, 2 = about three years, 3 = older.
    fun matchesAgeFilter(imageItem: ImageItem): Boolean {
        // Counts whole days from the photo's time to now, and each check below is an upper bound.
        // For example, a photo 200 days old fails the 186 check but passes the 366 and 1098
        // checks, so it matches when bucket 1 or bucket 2 is selected.
        val ageDays = Duration(imageItem.time, System.currentTimeMillis()).toStandardDays().days
        return ageDays <= 186 && selectedAgeBuckets.contains(0) ||
                ageDays <= 366 && selectedAgeBuckets.contains(1) ||
                ageDays <= 1098 && selectedAgeBuckets.contains(2) ||
                ageDays > 1095 && selectedAgeBuckets.contains(3)
    }

    fun deleteSelected() {
        // With nothing selected, no coroutine is started.
        if (binding.similarGroup.getAllSelected().isEmpty()) return

        // The child coroutine inherits the Main dispatcher and lifecycleScope, so the deletion is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            this.launch {
                DeleteSimilarPhotosCoroutine(
                    this@SimilarPhotoActivity
                ).run()
            }
        }
    }

    fun updateTitle() {
        // The selected icon needs every item selected and at least one item, so an empty result (0
        // of 0) shows the unselected icon.
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        } else {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        }

        // The done text appears only after a scan exists and has finished. A null scanTask or a
        // running scan falls through to the progress text, which shows the item count and the file
        // name of the last item; when there is no last item, the path is empty.
        if (scanTask != null && !scanTask!!.isRunning()) {
            binding.progressText.text =
                getString(R.string.args_scanning_done, binding.similarGroup.getAllItemsSize())
            return
        }
        val v = binding.similarGroup.getLastItem()
        binding.progressText.text = getString(
            R.string.args_scanning,
            binding.similarGroup.getAllItemsSize(), File(v?.path ?: "")
                .name
        )
    }

    private fun similar_group() {
        val it: SimilarGroupView = binding.similarGroup
        val fallbackFactory = SimilarGroupAdapterFactory
        val detector = SimilarPhotoResultHandler(this, 1)
        val filter = SimilarPhotoClickHandler(this, 0)
        val opener = SimilarPhotoClickHandler(this, 1)
        // A cache size of zero makes off-screen grid cells rebind through the adapter instead of
        // being reused from the cache.
        it.setItemViewCacheSize(0)

        // The grid has four columns.
        it.setLayoutManager(GridLayoutManager(it.context, 4))

        // The view keeps these handlers as its item filter, its similarity test between two items,
        // and its open action.
        it.filter = filter as (ImageItem) -> Boolean
        it.similarDetector = detector as (ImageItem, ImageItem) -> Boolean
        it.itemOpener = opener as (ImageItem) -> Unit
        val baseAdapter = SimilarGroupAdapter()
        // The group node provider is registered first, then an image provider, which comes from
        // the factory or else from SimilarImageProvider.
        baseAdapter.addItemProvider(SimilarGroupNodeProvider())
        it.myAdapter = baseAdapter
        if (fallbackFactory != null) {
            it.myAdapter.addItemProvider(fallbackFactory.invoke(it.myAdapter))
        } else {
            val baseAdapter = it.myAdapter
            val imageProvider = SimilarImageProvider(it.myAdapter)
            baseAdapter.addItemProvider(imageProvider)
        }
        it.setAdapter(it.myAdapter)
        it.statusCallback = ActivityProgressCallback(this, 9)
        // Clicks on these child views go to the child-click listener built with the same opener.
        it.myAdapter.addChildClickViewIds(
            R.id.tv_group_title,
            R.id.cb_selected,
            R.id.cb_group_selected,
            R.id.iv_expand,
            R.id.iv_image
        )
        it.myAdapter.setOnItemChildClickListener(private__2(19, it, opener))
        it.myAdapter.setOnItemClickListener(DispatchListener(it, 27))
    }

    companion object {

        const val DEFAULT_FILTER_MODE = 0
    }
}
