/*
 * Keeps one row's SpecialAccessBinding, whose root becomes the RecyclerView item view.
 */
package app.runningapps

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpecialAccessBinding

class StopAppViewHolder(val binding: SpecialAccessBinding) : RecyclerView.ViewHolder(binding.root)
