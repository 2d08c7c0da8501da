/*
 * Opens the result screen with the task's year and month as "year" and "month" extras, then
 * finishes the task activity so that Back skips it.
 */
package app.organizer.tasks

import android.content.Intent
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity

class ResultLaunchCoroutine(private val activity: PhotoOrganizerTaskActivity) {
    
    fun run() {
        val intent = Intent(activity.getApplicationContext(), PhotoOrganizerResultActivity::class.java)
        intent.putExtra("year", activity.task!!.year)
        intent.putExtra("month", activity.task!!.month)
        activity.startActivity(intent)
        activity.finish()
    }
}
