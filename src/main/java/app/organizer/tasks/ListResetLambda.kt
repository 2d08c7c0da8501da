/*
 * Ends the main screen's loading state by hiding the progress bar, scrolling the task list back to
 * its top and calling dismissLoading.
 */
package app.organizer.tasks

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity

internal suspend fun ListResetLambda(activity: PhotoOrganizerMainActivity) {
    (activity.binding.pbLoading as ProgressBar).visibility = View.GONE
    (activity.binding.rvTasks as RecyclerView).scrollToPosition(0)
    activity.dismissLoading()
}
