/*
 * Holds one options card in a list and binds its views by hand when it is constructed. Each
 * required view is looked up by ID in a fixed order. The first one that is missing stops the
 * lookup, and an exception names that ID. A view with the right ID but the wrong class fails its
 * cast instead. The two focus methods rely on a binding that has succeeded, which construction
 * guarantees by throwing otherwise.
 */
package app.cleanup

import app.clean2.AppUtils2
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding
import com.quarinor.organizer.R

class ResolutionOptionsViewHolder (view: View)
    : RecyclerView.ViewHolder(view) {
    // Binds the card's views by hand and fails on the first required view that is missing
    val binding: CardLayoutBinding = run {
        // id always holds the ID being looked up, so after a break it names the view that was not
        // found.
        var id = R.id.cb_fix_ratio
        // The do-while(false) body runs once. break@missing is the only way to skip the return and
        // reach the throw below.
        missing@ do {
            val cbFixRatio = AppUtils2.findViewByIdRecursive(id, view) as CheckBox? ?: break@missing
            id = R.id.et_resolution_height
            val etResolutionHeight = AppUtils2.findViewByIdRecursive(id, view) as EditText? ?: break@missing
            id = R.id.et_resolution_width
            val etResolutionWidth = AppUtils2.findViewByIdRecursive(id, view) as EditText? ?: break@missing
            id = R.id.iv_image
            val ivImage = AppUtils2.findViewByIdRecursive(id, view) as ImageView? ?: break@missing
            id = R.id.rb_auto
            val rbAuto = AppUtils2.findViewByIdRecursive(id, view) as RadioButton? ?: break@missing
            id = R.id.rb_customize
            val rbCustomize = AppUtils2.findViewByIdRecursive(id, view) as RadioButton? ?: break@missing
            id = R.id.rg_mode
            val rgMode = AppUtils2.findViewByIdRecursive(id, view) as RadioGroup? ?: break@missing
            id = R.id.sb_quality
            val sbQuality = AppUtils2.findViewByIdRecursive(id, view) as SeekBar? ?: break@missing
            id = R.id.tv_fix_ratio
            // Some views are only checked for presence and never kept. The card fails to bind
            // without them, even though the binding gets no field for them.
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_mode
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_options_title
            val tvOptionsTitle = AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_quality
            val tvQuality = AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_quality_title
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_reset_quality
            val tvResetQuality = AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_reset_resolution
            val tvResetResolution = AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_resolution
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_resolution_height
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            id = R.id.tv_resolution_width
            AppUtils2.findViewByIdRecursive(id, view) as TextView? ?: break@missing
            return@run CardLayoutBinding(
                view as CardView,
                cbFixRatio,
                etResolutionHeight,
                etResolutionWidth,
                ivImage,
                rbAuto,
                rbCustomize,
                rgMode,
                sbQuality,
                tvOptionsTitle,
                tvQuality,
                tvResetQuality,
                tvResetResolution,
                1
            )
        } while (false)
        // Example: if rb_customize is missing, id was set to R.id.rb_customize just before the
        // failed lookup, so the message gives that resource's full name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /** On a mode change: the size fields give up focus, so a half-typed size is not kept editing. */
    fun convertTitleView() {
        binding.contentView.clearFocus()
        binding.iconView.clearFocus()
    }

    /** Puts the cursor in the width field, so a new size can be typed at once. */
    fun convertDimensionView() {
        binding.iconView.requestFocus()
    }
}
