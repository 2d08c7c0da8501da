/*
 * Centred popup that filters big files by a size value and by age brackets. onCreate seeds a seek
 * bar and its label from fileSize and ticks four age checkboxes from timeSelection. Close, submit
 * and seek bar events go to shared listener classes that get this popup, and callback takes an Int
 * plus a list of indices.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.cleanup.SeekBarListener
import app.cleanup.listeners.BigFileFilterClickListener
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.quarinor.organizer.R

class BigFileFilterPopup(
    context: Context,
    var fileSize: Int,
    var timeSelection: MutableList<Int>,
    @JvmField val callback: (Int, List<Int>) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_filter_big_file

    override fun getMaxWidth() = super.getMaxWidth()

    override fun getMaxHeight() = super.getMaxHeight()

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    override fun onCreate() {
        findViewById<View>(R.id.iv_close).setOnClickListener(BigFileFilterClickListener(this, 0))
        findViewById<View>(R.id.btn_submit).setOnClickListener(BigFileFilterClickListener(this, 1))

        findViewById<SeekBar>(R.id.sb_file_size).run {
            // SeekBar clamps progress to its own range, while the label below shows fileSize
            // unchanged.
            progress = fileSize
            setOnSeekBarChangeListener(
                SeekBarListener(this@BigFileFilterPopup, 2)
            )
        }
        findViewById<TextView>(R.id.tv_file_size).text =
            context.getString(R.string.args_file_size, fileSize)

        // Indices 0 to 3 map in order to cb_month6, cb_year, cb_year3 and cb_after_year3. For
        // example, timeSelection [1, 3] ticks cb_year and cb_after_year3. Values outside 0 to 3
        // tick nothing, and duplicates change nothing.
        repeat(4) { index ->
            when (index) {
                0 -> findViewById<AppCompatCheckBox>(R.id.cb_month6)
                1 -> findViewById<AppCompatCheckBox>(R.id.cb_year)
                2 -> findViewById<AppCompatCheckBox>(R.id.cb_year3)
                else -> findViewById<AppCompatCheckBox>(R.id.cb_after_year3)
            }.isChecked = timeSelection.contains(index)
        }
    }

    override fun getPopupAnimator(): PopupAnimator? = super.getPopupAnimator()

    companion object {
        const val defaultValue = 0
    }
}
