package app.adapter.item

import android.view.View
import app.adapter4.AdapterHolder

class LongClickListener(
    val item: AdapterHolder,
    val holder: ItemViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {

        if (item.listener != null) {
            // The listener is only checked; the long click is never consumed
            holder.adapterPosition
            item.headers.size()
            item.listener!!
        }
        // Not consuming the event leaves it to the view's default long-click handling.
        return false
    }

}
