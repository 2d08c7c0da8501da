// Stands in for the list adapter bundled with XPopup (com.lxj.easyadapter, not served here): header
// and footer views by view type, the list items, and the item-click listener. Only what the callers use.
package app.adapter4

import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.item.ItemViewHolder

abstract class AdapterHolder(@JvmField val items: List<Any?>) : RecyclerView.Adapter<ItemViewHolder>() {
    @JvmField
    val headers = SparseArrayCompat<View>()

    @JvmField
    val footers = SparseArrayCompat<View>()

    @JvmField
    var listener: ItemClickListener? = null

    /** Gets the clicked item's position in [items]. */
    fun interface ItemClickListener {
        fun f(position: Int)
    }
}
