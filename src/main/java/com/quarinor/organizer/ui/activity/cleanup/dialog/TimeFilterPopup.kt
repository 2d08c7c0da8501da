/*
 * Centered XPopup dialog with only the four time-range checkboxes, filled from timeSelection. It
 * uses its own layout and a callback that takes only the selection list. The close and submit
 * buttons get listeners that are handed this popup and an integer code.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import app.cleanup.listeners.TimeFilterClickListener

import com.lxj.xpopup.core.CenterPopupView
import com.quarinor.organizer.R

import com.lxj.xpopup.animator.PopupAnimator

class TimeFilterPopup(
    context: Context,
    var timeSelection: List<Int>,
    @JvmField val callback: (List<Int>) -> Unit
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate() {
        //Cancel
        findViewById<View>(R.id.iv_close).run {
            // Code 0 marks the close button; submit gets code 1 from the same listener class.
            setOnClickListener(TimeFilterClickListener(this@TimeFilterPopup, 0));
        }
        //Submit
        findViewById<View>(R.id.btn_submit).run {
            setOnClickListener(TimeFilterClickListener(this@TimeFilterPopup, 1));
        }
        //Set current time selection
        for (index in 0 until 4) {
            when (index) {
                0 -> findViewById<AppCompatCheckBox>(R.id.cb_month6)
                1 -> findViewById<AppCompatCheckBox>(R.id.cb_year)
                2 -> findViewById<AppCompatCheckBox>(R.id.cb_year3)
                else -> findViewById<AppCompatCheckBox>(R.id.cb_after_year3)
            }.run {
                isChecked = index in timeSelection
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_filter_time

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int = 0

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }
}
