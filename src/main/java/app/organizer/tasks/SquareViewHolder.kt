/*
 * Uses binding.this__2, cast to SquareLayout, as the item view; any other type throws
 * ClassCastException.
 */
package app.organizer.tasks

import androidx.appcompat.widget.K0_2
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.ui.widget.SquareLayout

class SquareViewHolder(val binding: K0_2) :
    RecyclerView.ViewHolder(binding.this__2 as SquareLayout)
