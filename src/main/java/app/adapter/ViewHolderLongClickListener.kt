/*
 * Routes a long press on a list row to the provider registered for that row's view type, along
 * with the row's data item and position.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewHolderLongClickListener(
    private val viewHolder: BaseViewHolder,
    private val adapter: FileGroupAdapterBase,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = viewHolder.bindingAdapterPosition
        // Skips the press while the holder has no adapter position, so data is never indexed with
        // NO_POSITION.
        if (position != RecyclerView.NO_POSITION) {
            val viewType = viewHolder.itemViewType
            val provider = adapter.providerOf(viewType)
            provider?.onLongClick(viewHolder, v, adapter.data[position], position)
        }
        return false // Click not handled
    }
}
