package app.animation2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of the expandable group lists: group, child, header and footer rows all
 * extend it.
 */
open class SelectionIdProvider(itemView: View) : RecyclerView.ViewHolder(itemView)
