/*
 * Radio-group listener for a compress option row. The subtitleView button sets auto mode and the
 * footerView button clears it, then the row is redrawn.
 */
package app.cleanup

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class FilterCheckedChangeListener(
    private val holder: ResolutionOptionsViewHolder,
    private val item: ItemCompressOption,
    private val adapter: CompressOptionsAdapter,
    private val position: Int
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only a pressed button counts, so programmatic checks leave the item alone. The !! throws
        // if group is null or checkedId has no view.
        if (group?.findViewById<View>(checkedId)!!.isPressed) {
            if (checkedId == (holder.binding.subtitleView as RadioButton).id) {
                item.isAutoMode = true
            } else if (checkedId == (holder.binding.footerView as RadioButton).id) {
                item.isAutoMode = false
            }
            adapter.notifyItemChanged(position)
        }
    }
}
