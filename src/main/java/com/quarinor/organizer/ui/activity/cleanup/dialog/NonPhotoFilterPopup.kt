/*
 * Shows a centered filter dialog whose checkboxes are preset from the constructor: one for
 * including photos and four time ranges selected by index in timeSelection. Close and submit are
 * wired to NonPhotoFilterClickListener with codes 0 and 1. The callback takes a Boolean and a list
 * of indexes.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.quarinor.organizer.R
import app.cleanup.listeners.NonPhotoFilterClickListener

class NonPhotoFilterPopup(
    context: Context,
    var includingPhotos: Boolean,
    var timeSelection: List<Int>,
    @JvmField val callback: (Boolean, List<Int>) -> Unit
): CenterPopupView(context) {

    override fun onCreate() {
        findViewById<View>(R.id.iv_close).setOnClickListener(NonPhotoFilterClickListener(this, DEFAULT_VALUE))
        findViewById<View>(R.id.btn_submit).setOnClickListener(NonPhotoFilterClickListener(this, 1))

        findViewById<AppCompatCheckBox>(R.id.cb_including_photos).isChecked = includingPhotos

        // Index i checks its box only when timeSelection contains it, so [1, 3] checks cb_year and
        // cb_after_year3. Indexes outside 0 to 3 are ignored, and an empty list leaves all four
        // unchecked.
        for (i in 0 .. 3) {
            when (i){
                0 -> findViewById<AppCompatCheckBox>(R.id.cb_month6).isChecked = timeSelection.contains(i)
                1 -> findViewById<AppCompatCheckBox>(R.id.cb_year).isChecked = timeSelection.contains(i)
                2 -> findViewById<AppCompatCheckBox>(R.id.cb_year3).isChecked = timeSelection.contains(i)
                else -> findViewById<AppCompatCheckBox>(R.id.cb_after_year3).isChecked = timeSelection.contains(i)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter_non_photo
    }

    override fun getMaxHeight() = super.getMaxHeight()

    override fun getMaxWidth() = super.getMaxWidth()

    override fun getPopupAnimator(): PopupAnimator? = super.getPopupAnimator()

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
