/*
 * Lets the user choose how a batch of photos will be compressed. The photos come in through the
 * shared companion list: onCreate totals their sizes for the Next label, wraps each photo in an
 * ItemCompressOption row and enters every row into data_list. The options object holds the mode,
 * the quality and the resolution flags. applySelectionMode rewrites those values from the mode and
 * then calls updateControls so the checkboxes and seek bar show them. The screen finishes when
 * request 100 comes back with result code 1, and onDestroy empties the shared photo list.
 */
package com.quarinor.organizer.ui.activity.cleanup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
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
     * The photo list is static and shared: onCreate reads it and onDestroy empties it, so it must
     * be filled before this activity is created.
     */
    companion object {
        @JvmField
        val photos = ArrayList<FileItem>()
    }

    lateinit var binding: SettingsBinding

    lateinit var adapter: CompressOptionsAdapter

    /**
     * Starts in auto mode at quality 100, but the applySelectionMode call in onCreate replaces
     * these values at once: quality becomes 0 and both kinds of change are allowed.
     */
    @JvmField
    val options = CommonCompressOption().apply {
        isAutoMode = true
        allowChangeQuality = false
        allowChangeResolution = false
        quality = 100
    }

    @JvmField
    val items = ArrayList<ItemCompressOption>()

    /**
     * The selected rows by ItemCompressOption.key; every photo starts selected and a row's
     * select button takes it out or puts it back.
     */
    @JvmField
    val data_list = LinkedHashMap<String, ItemCompressOption>()

    /** Largest original width and height among the photos: typed sizes are held under them. */
    val maxWidth: Int
        get() = items.maxOfOrNull { it.originalWidth } ?: 1
    /**
     * Both properties fall back to 1 when there are no items, because maxOfOrNull gives null on an
     * empty list.
     */
    val maxHeight: Int
        get() = items.maxOfOrNull { it.originalHeight } ?: 1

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

        (binding.recyclerList as RecyclerView).layoutManager = MyLinearLayoutManager(1)
        adapter = CompressOptionsAdapter(this, this) ;
        (binding.recyclerList as RecyclerView).adapter = adapter
        // Labels the button with every photo before any rows exist. For example, two photos of 1
        // MB and 3 MB show the formatted 4 MB and a count of 2.
        var totalSize = 0L
        for (item in photos) {
            totalSize += item.size
        }
        binding.labelText.text = getString(R.string.args_btn_next_compress, formatSize(totalSize), photos.size)

        // The mode's radio button is checked before the radio listener is attached, so this first
        // check triggers no listener.
        if (options.isAutoMode) {
            (binding.radioGroup as RadioGroup).check(binding.descriptionText.id)
        }
        else {
            (binding.radioGroup as RadioGroup).check(binding.hintText.id)
        }
        // This runs before items is filled, so here it only sets options and the controls.
        applySelectionMode()

        (binding.toolbar as Toolbar).setNavigationOnClickListener(CompressOptionsClickListener(this, 0))

        (binding.radioGroup as RadioGroup).setOnCheckedChangeListener(RadioCheckedListener(this, 0))

        (binding.checkBoxOne as AppCompatCheckBox).setOnCheckedChangeListener(CheckboxListener(this, 0))
        (binding.checkBoxTwo as AppCompatCheckBox).setOnCheckedChangeListener(CheckboxListener(this, 1))

        (binding.seekBar as SeekBar).setOnSeekBarChangeListener(SeekBarListener(this, 0))

        binding.labelText.setOnClickListener(CompressOptionsClickListener(this, 1))

        photos.forEach {
            // Every photo needs Int width and height extras: a null extras map throws at !!, and a
            // non-Int value throws at the cast. The original size and the starting target size
            // begin equal.
            val w = it.extras!!["width"] as Int
            val h = it.extras!!["height"] as Int
            items.add(ItemCompressOption(it, w, h, w, h))
            // Rows are keyed by their key. If two photos share a key, only the later one stays in
            // data_list, while items keeps both.
            data_list[items.last().key] = items.last()
        }
        adapter.notifyDataSetChanged()
    }

    /** Shows the size and count of the selected rows on the Next button. */
    fun changeSelectionCount() {
        var totalSize = 0L
        for (option in data_list.values) {
            // A row with no file item adds nothing to the total but still counts in the number
            // shown.
            totalSize += option.item?.size ?: 0L
        }
        binding.labelText.text = getString(R.string.args_btn_next_compress, formatSize(totalSize), data_list.size)
    }

    /**
     * Both branches load the same checkbox and seek bar values from options; only visibility and
     * enabled state differ. In auto mode valueText shows, and the manual controls are hidden and
     * locked. The bar reads 100 when quality changes are off and options.quality otherwise, so
     * after applySelectionMode in auto mode the hidden bar sits at 0.
     */
    fun updateControls() {

        val isAutoMode = options.isAutoMode
        val fullQuality = 100

        if (!isAutoMode) {
            binding.valueText.visibility = View.GONE

            binding.checkBoxOne.isEnabled = true
            binding.checkBoxTwo.isEnabled = true

            binding.footerText.visibility = View.VISIBLE
            binding.seekBar.visibility = View.VISIBLE

            (binding.checkBoxOne as AppCompatCheckBox).isChecked = options.allowChangeQuality
            binding.seekBar.isEnabled = options.allowChangeQuality
            (binding.seekBar as SeekBar).progress = if(options.allowChangeQuality) options.quality else fullQuality
            (binding.checkBoxTwo as AppCompatCheckBox).isChecked = options.allowChangeResolution
        }
        else {
            binding.valueText.visibility = View.VISIBLE

            binding.checkBoxOne.isEnabled = false
            binding.checkBoxTwo.isEnabled = false

            binding.footerText.visibility = View.INVISIBLE
            binding.seekBar.visibility = View.INVISIBLE


            (binding.checkBoxOne as AppCompatCheckBox).isChecked = options.allowChangeQuality
            binding.seekBar.isEnabled = options.allowChangeQuality
            (binding.seekBar as SeekBar).progress = if(options.allowChangeQuality) options.quality else fullQuality
            (binding.checkBoxTwo as AppCompatCheckBox).isChecked = options.allowChangeResolution
        }
    }

    // Auto mode allows changing quality and resolution of every photo; custom mode starts at full quality
    fun applySelectionMode() {
        val isAutoMode = options.isAutoMode
        val fullQuality = 100

        // Custom mode turns both changes off, sets quality to 100 and leaves each row's own auto
        // flag as it was.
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
            options.quality = 0
            updateControls()

            // Only auto mode touches the rows, marking every item that exists at this point as
            // auto.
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
        // Empties the shared static list so this screen's photos don't stay in memory after it is
        // gone.
        photos.clear()
    }
}
