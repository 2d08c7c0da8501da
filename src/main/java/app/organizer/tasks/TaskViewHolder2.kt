/*
 * Holds a SimilarPhotoBinding whose root must be a CardView, or construction throws
 * ClassCastException.
 */
package app.organizer.tasks

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.databinding.SimilarPhotoBinding

class TaskViewHolder2(binding: SimilarPhotoBinding) : RecyclerView.ViewHolder(binding.root as CardView) {
    val binding = binding
}
