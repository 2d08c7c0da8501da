/*
 * Dismisses the activity's loading indicator, then shows an alert with the organize-done title and
 * message, whose OK button is handled by a ResultDialogClickListener built from the activity and
 * 0.
 */
package app.organizer.tasks

import android.app.AlertDialog
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity

/**
 * Shown when the organize process is finished.
 */
class OrganizeDoneDialog(private val activity: PhotoOrganizerResultActivity) {
    fun show() {
        activity.dismissLoading()

        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.title_organize_done))
            .setMessage(activity.getString(R.string.message_organize_done))
            .setPositiveButton(
                activity.getString(android.R.string.ok),
                ResultDialogClickListener(activity, 0)
            ).show()
    }
}
