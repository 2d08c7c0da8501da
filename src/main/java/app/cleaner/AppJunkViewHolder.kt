/*
 * Row holder for a multi-type adapter that builds its K0_2 binding once from the row view when
 * constructed.
 */
package app.cleaner

import android.view.View
import androidx.appcompat.widget.K0_2
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.MultiTypeAdapter

class AppJunkViewHolder(val adapter: MultiTypeAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: K0_2 = K0_2.if__4(itemView)
}
