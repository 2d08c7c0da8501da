package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObsaVioScanStarter(private val activity: ObsaVioActivity) {

    suspend fun run() {
        // Same reset as the quick scan; when it ends, PermissionCheckLambda goes on to the
        // Android/data part (or asks for access).
        activity.destroyed.set(false)
        JunkCleaner.scanAll(
            activity.applicationContext,
            activity.junkItems,
            activity.destroyed,
            CleanObjectLambda(activity, 0),
            { withContext(Dispatchers.Main) { PermissionCheckLambda(activity)(this) } }
        )
    }
}
