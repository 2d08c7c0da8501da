/*
 * Lists screenshots for cleanup and loads them on a background thread through ScreenshotLoader
 * while a loading bar shows. updateSubtitle uses the counters to write the selected/total subtitle
 * and the select-all icon. updateCleanButton uses the counters and loading to set the loading bar
 * and the label colour.
 */
package com.quarinor.organizer.ui.activity.cleanup

import helper.TextColorHelper
import android.os.Bundle
import android.view.View
import app.cleanup.ActivityProgressCallback
import app.cleanup.OldScreenshotClickListener
import app.cleanup.ScreenshotLoader
import app.databinding.CleanupScreenshotBinding
import app.firebase.DispatchListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import app.clean2.formatSize

class OldScreenshotPhotoActivity : BaseActivity() {

    lateinit var binding: CleanupScreenshotBinding
    var selectedCount = 0
    var totalCount = 0
    var selectedSize = 0L
    /**
     * loading starts true, so the loading bar and the gray label show from the first layout.
     */
    var loading = true

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    fun updateSubtitle() {
        // With 3 of 10 selected the subtitle reads Screeshots(3/10). The icon turns to selected
        // only when every item is chosen and there is at least one.
        binding.toolbar.subtitle = "Screeshots(" + selectedCount + "/" + totalCount + ")"
        if (selectedCount == totalCount && selectedCount != 0) {
            binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
            return
        }
        binding.toolbar.menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true

        binding = CleanupScreenshotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(OldScreenshotClickListener(this, 0))
        binding.toolbar.inflateMenu(R.menu.menu_image_group)
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this,12))
        binding.cleanupLabel.setOnClickListener(OldScreenshotClickListener(this, 1))

        FileGroupView.configureView(binding.imageGroup, ActivityProgressCallback(this, 5))

        updateSubtitle()
        updateCleanButton()

        // The loading bar stays visible while loading is true.
        loading = true
        updateCleanButton()

        // The loader runs on a new Thread rather than the main thread and receives this activity.
        Thread(ScreenshotLoader(this, 0)).start()
    }

    fun updateCleanButton() {
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE

        // Both branches set the same text and differ only in colour. The label is gray when
        // nothing is selected or while loading is true.
        if (selectedCount == 0 || loading) {
            TextColorHelper.setTextColor(resources, R.color.colorGray, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup, formatSize(selectedSize), selectedCount)
        } else {
            TextColorHelper.setTextColor(resources, R.color.colorPrimary, binding.cleanupLabel)
            binding.cleanupLabel.text = getString(R.string.args_btn_cleanup, formatSize(selectedSize), selectedCount)
        }
    }

    companion object {
        @JvmField
        val initialCount = 0
    }
}
