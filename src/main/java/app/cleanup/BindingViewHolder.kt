/*
 * Wraps a SimilarPhotoBinding in a RecyclerView view holder built on the binding's root view.
 */
package app.cleanup

import androidx.recyclerview.widget.RecyclerView
import databinding.SimilarPhotoBinding

class BindingViewHolder(val binding: SimilarPhotoBinding) : RecyclerView.ViewHolder(binding.getRoot())
