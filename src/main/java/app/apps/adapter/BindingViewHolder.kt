package app.apps.adapter

import android.view.View
import androidx.appcompat.widget.K0_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an app manager row's binding; itemView is its root.
 */
class BindingViewHolder(val binding: K0_2) : RecyclerView.ViewHolder(binding.this__2 as View)
