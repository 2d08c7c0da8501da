/*
 * Wraps an ActivityDeepCleanBinding as a RecyclerView view holder whose item view is the binding's
 * root, which must be a ConstraintLayout.
 */
package app.organizer.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.firebase.ActivityDeepCleanBinding

class BindingViewHolder(binding: ActivityDeepCleanBinding) : RecyclerView.ViewHolder(binding.getRoot() as ConstraintLayout) {
    val binding: ActivityDeepCleanBinding

    init {
        this.binding = binding
    }
}
