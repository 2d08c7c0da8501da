/*
 * Row holder for a RecyclerView that keeps a reference to its adapter and a binding built from the
 * row's view.
 */
package app.cleaner

import android.view.View
import androidx.appcompat.widget.K0_2
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.MultiTypeAdapter

class JunkViewHolder(val adapter: MultiTypeAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: K0_2 = K0_2.if__4(itemView)
}
