/*
 * Uses binding.first, cast to ConstraintLayout, as the item view; any other type throws
 * ClassCastException.
 */
package app.organizer.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bridge.Dispatcher

class TaskViewHolder(val binding: Dispatcher) :
    RecyclerView.ViewHolder(binding.first as ConstraintLayout)
