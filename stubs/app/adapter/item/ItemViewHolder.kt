// Stands in for the view holder of the list adapter bundled with XPopup (com.lxj.easyadapter, not
// served here).
package app.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
