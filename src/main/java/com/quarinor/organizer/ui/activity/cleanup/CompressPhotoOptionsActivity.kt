package com.quarinor.organizer.ui.activity.cleanup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.cleanup.CheckboxListener
import app.cleanup.CommonCompressOption
import app.cleanup.CompressOptionsAdapter
import app.cleanup.CompressOptionsClickListener
import app.cleanup.ItemCompressOption
import app.cleanup.RadioCheckedListener
import app.cleanup.SeekBarListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.databinding.SettingsBinding
import app.adapter3.FileItem
import app.clean2.formatSize

class CompressPhotoOptionsActivity : BaseActivity() {

    /**
     * Shared by every instance of this screen. The list is read in onCreate and cleared in
     * onDestroy, so it must hold the photos before this screen is created.
     */
    companion object {
        @JvmField
        val photos = ArrayList<FileItem>()
    }

    lateinit var binding: SettingsBinding

    lateinit var adapter: CompressOptionsAdapter

    @JvmField
    val options = CommonCompressOption().apply {
        isAutoMode = true
        allowChangeQuality = false
        allowChangeResolution = false
        quality = 100
    }

    @JvmField
    val items = ArrayList<ItemCompressOption>()

    @JvmField
    val defaultQuality = 80L

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Close this screen when the compression screen returns result code 1
        if (requestCode == 100 && resultCode == 1) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding = SettingsBinding.inflate(layoutInflater) ; setContentView(binding.root)

        binding.recyclerList.layoutManager = MyLinearLayoutManager(1)
        adapter = CompressOptionsAdapter(this, this) ;
        binding.recyclerList.adapter = adapter
        // Sums sizes for the label. For example, three photos of 2 MB each give formatSize of 6 MB
        // and a count of 3.
        var totalSize = 0L
        for (item in photos) {
            totalSize += item.size
        }
        binding.labelText.text = getString(R.string.args_btn_next_compress, formatSize(totalSize), photos.size)

        if (options.isAutoMode) {
            binding.radioGroup.check(binding.descriptionText.id)
        }
        else {
            binding.radioGroup.check(binding.hintText.id)
        }
        // At this point items is still empty, so the per-item auto flag loop in applySelectionMode
        // changes nothing yet.
        applySelectionMode()

        binding.toolbar.setNavigationOnClickListener(CompressOptionsClickListener(this, 0))

        binding.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 0))

        binding.checkBoxOne.setOnCheckedChangeListener(CheckboxListener(this, 0))
        binding.checkBoxTwo.setOnCheckedChangeListener(CheckboxListener(this, 1))

        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))

        binding.labelText.setOnClickListener(CompressOptionsClickListener(this, 1))

        photos.forEach {
            // Each photo's extras must hold Int "width" and "height". A missing map or key throws,
            // and so does a value of another type. The target size starts equal to the original
            // size.
            val w = it.extras!!["width"] as Int
            val h = it.extras!!["height"] as Int
            items.add(ItemCompressOption(it, w, h, w, h))
        }
        adapter.notifyDataSetChanged()
    }

    fun updateControls() {

        val isAutoMode = options.isAutoMode
        val fullQuality = 100

        if (!isAutoMode) {
            binding.valueText.visibility = View.GONE

            binding.checkBoxOne.isEnabled = true
            binding.checkBoxTwo.isEnabled = true

            binding.footerText.visibility = View.VISIBLE
            binding.seekBar.visibility = View.VISIBLE

            binding.checkBoxOne.isChecked = options.allowChangeQuality
            binding.seekBar.isEnabled = options.allowChangeQuality
            // When quality changes are off, the bar shows 100 instead of the stored quality.
            binding.seekBar.progress = if(options.allowChangeQuality) options.quality else fullQuality
            binding.checkBoxTwo.isChecked = options.allowChangeResolution
        }
        else {
            binding.valueText.visibility = View.VISIBLE

            binding.checkBoxOne.isEnabled = false
            binding.checkBoxTwo.isEnabled = false

            binding.footerText.visibility = View.INVISIBLE
            binding.seekBar.visibility = View.INVISIBLE


            // These controls still track options while they are disabled or hidden, so they show
            // current values when custom mode is chosen.
            binding.checkBoxOne.isChecked = options.allowChangeQuality
            binding.seekBar.isEnabled = options.allowChangeQuality
            binding.seekBar.progress = if(options.allowChangeQuality) options.quality else fullQuality
            binding.checkBoxTwo.isChecked = options.allowChangeResolution
        }
    }

    // Auto mode allows changing quality and resolution of every photo; custom mode starts at full quality
    fun applySelectionMode() {
        val isAutoMode = options.isAutoMode
        val fullQuality = 100

        if (!isAutoMode) {
            options.allowChangeQuality = false
            options.allowChangeResolution = false
            options.quality = fullQuality
            updateControls()
            adapter.notifyDataSetChanged()
        }
        else {
            options.allowChangeQuality = true
            options.allowChangeResolution = true
            // Auto mode keeps quality at 0 instead of a chosen value. The seek bar is hidden in
            // this mode, so the 0 is never shown to the user.
            options.quality = 0
            updateControls()

            items.forEach {
                it.isAutoMode = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun getTitleBarView(): View? {
        return binding.toolbar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared list so a later launch does not keep these photos.
        photos.clear()
    }
}
