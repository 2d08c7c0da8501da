/*
 * Makes a click anywhere on a junk row toggle that row's checkbox, keeping the activity's junk
 * group and the callback in step with the new state.
 */
package app.cleaner

import android.view.View
import app.location.CompressPhotoResultBinding
import com.google.android.material.internal.break__2
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity

class JunkRowClickListener(
    private val holder: AppItemViewHolder,
    private val lifecycleOwner: AppCleanerDetailActivity,
    private val item: AppJunkItem,
    private val callback: break__2,
) : View.OnClickListener {

    override fun onClick(buttonView: View) {
        // The new state is the inverse of the box's current one, and the same value goes to the
        // group, the box and the callback.
        val newState = !(holder.binding as CompressPhotoResultBinding).checkBox.isChecked
        if (newState)
            lifecycleOwner.junkGroup.select(item.obj.getDisplayName())
        else
            lifecycleOwner.junkGroup.deselect(item.obj.getDisplayName())

        (holder.binding as CompressPhotoResultBinding).checkBox.isChecked = newState
        (callback.try__3 as (Any?, Any?) -> Any?).invoke(item, newState)
    }
}
