/*
 * Switches to the main dispatcher, runs PhotoCountCoroutine for the main activity, and suspends
 * the caller until that call returns.
 */
package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainLoadCoroutine(
    private val mainActivity: PhotoOrganizerMainActivity
) {
    
    suspend fun run() {
        withContext(Dispatchers.Main) {
            PhotoCountCoroutine(
                mainActivity
            ).run()
        }
    }
}
