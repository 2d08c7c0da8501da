/*
 * Keeps one row's CompressPhotoResultBinding, whose root becomes the RecyclerView item view.
 */
package app.runningapps

import androidx.recyclerview.widget.RecyclerView
import app.location.CompressPhotoResultBinding

class RecentAppViewHolder(val binding: CompressPhotoResultBinding) : RecyclerView.ViewHolder(binding.root)
