/*
 * Forwards a scan progress report to the activity by running refreshLambda on the main dispatcher.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles progress cleanup.
 */
class ObsaVioObserver(private val activity: ObsaVioActivity) {
    /**
     * result is not read, and the caller suspends until the refresh returns.
     */
    suspend operator fun invoke(result: Boolean) {
        withContext(Dispatchers.Main) {
            activity.refreshLambda.invoke()
        }
    }
}
