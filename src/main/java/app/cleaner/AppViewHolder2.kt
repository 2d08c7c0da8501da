/*
 * RecyclerView holder that keeps a MultiStateBinding and uses its root view.
 */
package app.cleaner

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultiStateBinding

class AppViewHolder2(val binding: MultiStateBinding):RecyclerView.ViewHolder(binding.root)
