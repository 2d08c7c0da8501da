/*
 * Shows the save_success string as a short toast, built with the application context rather than
 * the activity.
 */
package app.organizer.tasks

import android.widget.Toast
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity

internal suspend fun SaveSuccessToastLambda(activity: PhotoOrganizerTaskActivity) {
    val ctx = activity.applicationContext
    Toast.makeText(ctx, activity.getString(R.string.save_success), Toast.LENGTH_SHORT).show()
}
