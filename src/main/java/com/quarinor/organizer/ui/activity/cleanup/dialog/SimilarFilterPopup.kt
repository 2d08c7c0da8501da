/*
 * Centered XPopup dialog that shows a similarity value on a seek bar and label, plus four
 * time-range checkboxes. Its starting state comes from the constructor's similarity and
 * timeSelection. onCreate fills the views from that state, then attaches listeners. Each listener
 * is given this popup instance and an integer code, so it can reach the public similarity,
 * timeSelection and callback members.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import app.cleanup.SeekBarListener
import app.cleanup.listeners.SimilarFilterClickListener

import com.lxj.xpopup.core.CenterPopupView
import com.quarinor.organizer.R

import com.lxj.xpopup.animator.PopupAnimator

class SimilarFilterPopup(
    context: Context,
    var similarity: Int,
    var timeSelection: List<Int>,
    @JvmField val callback: (Int, List<Int>) -> Unit
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    //Initialize views and click listeners
    override fun onCreate() {
        //Cancel
        findViewById<View>(R.id.iv_close).run {
            // The close button's listener gets code 0 and the submit button's gets code 1; both
            // use the same listener class, so the code is what tells them apart.
            setOnClickListener(SimilarFilterClickListener(this@SimilarFilterPopup, 0));
        }
        //Submit
        findViewById<View>(R.id.btn_submit).run {
            setOnClickListener(SimilarFilterClickListener(this@SimilarFilterPopup, 1));
        }
        findViewById<SeekBar>(R.id.sb_similarity).run {
            // Progress is set before the change listener is attached, so the starting value is not
            // reported to that listener.
            progress = similarity
            setOnSeekBarChangeListener(SeekBarListener(this@SimilarFilterPopup, 4));
        }

        findViewById<TextView>(R.id.tv_similarity).run {
            // The label is formatted from the constructor value, not read back from the seek bar.
            text = this@SimilarFilterPopup.context.getString(R.string.args_similarity, similarity)
        }
        // Index i checks box i if i is in timeSelection. For example, [0, 2] checks cb_month6 and
        // cb_year3, and an empty list leaves all four unchecked.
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

    override fun getImplLayoutId() = R.layout.dialog_filter_similar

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
