/*
 * Shows one row per compress option and lets the user pick auto or manual mode, a quality
 * percentage, and a width and height tied to the row's aspect ratio. Edits land on the row's item
 * and, when the row is selected, are copied into activity.data_list, which holds selected rows by
 * key; activity.changeSelectionCount runs after each such change. Binding attaches fresh listeners
 * to recycled views, then fills them with the listening flag off so the radio and text handlers
 * skip changes made from code. The action view adds the row to data_list or removes it.
 */
package app.cleanup

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.clean2.JunkFileHelper
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity
import java.io.File

/**
 * Both parameters take the same activity type: context is used only to inflate rows and load
 * thumbnails, and activity is used for everything else.
 */
class CompressOptionsAdapter(
    private val activity: CompressPhotoOptionsActivity,
    val context: CompressPhotoOptionsActivity
) : RecyclerView.Adapter<ResolutionOptionsViewHolder>() {

    // Off while text or the mode is set from code, so the text watchers and the mode listener
    // ignore the change
    private var listening = true

    /** Typed sizes are kept only while the screen allows changing the resolution. */
    val isResolutionRatioLock: Boolean
        get() = activity.options.allowChangeResolution

    /**
     * Each entry of activity.items is cast to ItemCompressOption when bound, so any other type
     * there throws ClassCastException.
     */
    override fun getItemCount(): Int = activity.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResolutionOptionsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_compress_options, parent, false)
        return ResolutionOptionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResolutionOptionsViewHolder, position: Int) {
        val item = activity.items[position] as ItemCompressOption
        (holder.binding.cardContainer as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
            // Checks set while binding are the row's own state, not a tap.
            if (!listening) return@setOnCheckedChangeListener
            holder.convertTitleView()
            // Auto mode is on only when the checked id is subtitleView's; any other id,
            // footerView's included, means manual.
            item.isAutoMode = checkedId == holder.binding.subtitleView.id
            activity.data_list[item.key]?.isAutoMode = item.isAutoMode

            // An unselected row has no entry under its key, so only the item changes; a selected
            // row gets its mode, quality and size copied across.
            val dataList = activity.data_list
            val type = item.key
            dataList[type]?.let {
                it.isAutoMode = item.isAutoMode
                it.quality = item.quality
                it.width = item.width
                it.height = item.height
            }

            // Rebinding this row shows or hides the quality bar, divider and size fields for the
            // new mode.
            activity.changeSelectionCount()
            notifyItemChanged(position)
        }

        // The ratio is fixed from the size at bind time and captured by both watchers: a 4000x3000
        // item gives 1.333, so typing width 2000 yields 2000x1500 until the row is bound again.
        val ratio = item.width * 1.0f / item.height

        (holder.binding.buttonView as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also runs when progress is set from code during binding. It updates
            // item.quality only, so quality reaches data_list when a later handler copies it or
            // when the stored entry is this same item object.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                (holder.binding.extraView as TextView).text = "$p1%"
                item.quality = p1
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit

            override fun onStopTrackingTouch(p0: SeekBar?) = Unit
        })

        val widthWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field leaves the stored width unchanged.
                if (s.toString().isBlank() || !listening) return
                val value = s.toString().toInt()
                // Width is held to 1..maxWidth and height follows, truncated to at least 1. With
                // ratio 2.0, typing 1000 gives 1000x500. Height is not checked against maxHeight
                // here.
                val resolvedWidth = value.coerceAtMost(activity.maxWidth).coerceAtLeast(1)
                val resolvedHeight = (resolvedWidth / ratio).toInt().coerceAtLeast(1)
                item.width = resolvedWidth
                item.height = resolvedHeight
                activity.data_list[item.key]?.let {
                    it.isAutoMode = item.isAutoMode
                    it.quality = item.quality
                    it.width = resolvedWidth
                    it.height = resolvedHeight
                }
                activity.changeSelectionCount()
                // The height field is written silently so its watcher does not recompute the width
                // and echo back.
                setTextSilently((holder.binding.contentView as EditText), item.height.toString())
            }
        }

        val heightWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank() || !listening) return
                val value = s.toString().toInt()
                // Height is held to 1..maxHeight and width follows, truncated to at least 1. With
                // ratio 2.0, typing 300 gives 600x300. Width is not checked against maxWidth here.
                val resolvedHeight = value.coerceAtMost(activity.maxHeight).coerceAtLeast(1)
                val resolvedWidth = (resolvedHeight * ratio).toInt().coerceAtLeast(1)
                item.width = resolvedWidth
                item.height = resolvedHeight
                activity.data_list[item.key]?.let {
                    it.isAutoMode = item.isAutoMode
                    it.quality = item.quality
                    it.width = resolvedWidth
                    it.height = resolvedHeight
                }
                activity.changeSelectionCount()
                setTextSilently((holder.binding.iconView as EditText), item.width.toString())
            }
        }

        (holder.binding.iconView.tag as? TextWatcher)?.let { (holder.binding.iconView as EditText).removeTextChangedListener(it) }
        (holder.binding.contentView.tag as? TextWatcher)?.let { (holder.binding.contentView as EditText).removeTextChangedListener(it) }
        (holder.binding.iconView as EditText).addTextChangedListener(widthWatcher)
        (holder.binding.contentView as EditText).addTextChangedListener(heightWatcher)
        // Each watcher is kept in its view's tag so the next bind of this recycled holder can
        // remove it first; otherwise old watchers would keep writing to the item the holder showed
        // before.
        holder.binding.iconView.tag = widthWatcher
        holder.binding.contentView.tag = heightWatcher

        holder.binding.extraView.setOnClickListener { holder.convertDimensionView() }
        // Toggles the row in data_list and refreshes only the icon without a rebind; the cancel
        // icon marks a selected row.
        holder.binding.actionView.setOnClickListener {
            if (activity.data_list.containsKey(item.key)) {
                activity.data_list.remove(item.key)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.item_selected_cancel),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The item object itself is stored, so later edits to the item are visible through
                // this entry.
                activity.data_list[item.key] = item
                Toast.makeText(
                    activity,
                    activity.getString(R.string.item_selected_add),
                    Toast.LENGTH_SHORT
                ).show()
            }
            activity.changeSelectionCount()
            (holder.binding.actionView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (activity.data_list.containsKey(item.key)) R.drawable.ic_baseline_cancel_24 else R.drawable.ic_baseline_check_24,
                0,
                0
            )
        }

        (holder.binding.actionView as TextView).setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (activity.data_list.containsKey(item.key)) R.drawable.ic_baseline_cancel_24 else R.drawable.ic_baseline_check_24,
            0,
            0
        )

        // While the screen options are in auto mode, the mode choice is locked for every row.
        holder.binding.cardContainer.isEnabled = !activity.options.isAutoMode
        holder.binding.subtitleView.isEnabled = !activity.options.isAutoMode
        holder.binding.footerView.isEnabled = !activity.options.isAutoMode
        // With listening off, the stored mode is not treated as a tap, which would otherwise
        // rebind the row again.
        listening = false
        (holder.binding.subtitleView as RadioButton).isChecked = item.isAutoMode
        (holder.binding.footerView as RadioButton).isChecked = !item.isAutoMode
        listening = true
        holder.binding.dividerView.visibility = if (item.isAutoMode) View.GONE else View.VISIBLE
        holder.binding.buttonView.visibility = if (item.isAutoMode) View.GONE else View.VISIBLE
        // When quality changes are not allowed, the bar is disabled and set to 100. The listener
        // then also sets item.quality to 100 if the bar held a different value.
        holder.binding.buttonView.isEnabled = activity.options.allowChangeQuality
        (holder.binding.buttonView as SeekBar).progress = if (activity.options.allowChangeQuality) item.quality else 100
        holder.binding.cardHeader.isEnabled = !item.isAutoMode && activity.options.allowChangeResolution
        (holder.binding.iconView as EditText).isEnabled = !item.isAutoMode && activity.options.allowChangeResolution
        (holder.binding.contentView as EditText).isEnabled = !item.isAutoMode && activity.options.allowChangeResolution
        // Filled silently so the watchers added above do not treat the bound size as a user edit.
        setTextSilently((holder.binding.iconView as EditText), item.width.toString())
        setTextSilently((holder.binding.contentView as EditText), item.height.toString())

        // Rows without a file get the launcher icon and an unknown-file label; otherwise the
        // thumbnail is loaded from the path and the file name is shown.
        if (item.item != null) {
            val file = File(item.item!!.path)
            JunkFileHelper.loadThumbnail(
                context, item.item!!.path, holder.binding.titleView as ImageView,
                R.drawable.ic_default_photo, R.drawable.ic_junk_photo
            )
            (holder.binding.checkView as TextView).text = file.name
        } else {
            (holder.binding.titleView as ImageView).setImageResource(R.mipmap.ic_launcher)
            (holder.binding.checkView as TextView).text = activity.getString(R.string.unknown_file)
        }
    }

    /**
     * setText calls the watchers inside the call, so listening is off only for that span. Because
     * listening is shared by all rows, it is always set back to true afterwards, even if it was
     * false before.
     */
    fun setTextSilently(et: android.widget.EditText, text: String) {
        listening = false
        et.setText(text)
        listening = true
    }
}
