/*
 * Forwards each UriPathInfo that comes through the StatusCallback to an ObsaVioTitleUpdater for
 * the activity, run on Dispatchers.Main.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import app.concurrent.IoDispatchers
import coroutines.CoroutineLauncher
import app.coroutines.handler.StatusCallback

/**
 * Passes each UriPathInfo it receives to ObsaVioTitleUpdater on IoDispatchers.
 */
class CleanupLambda(private val activity: ObsaVioActivity) :
    StatusCallback<CleanObject, CleanObjectGroup, UriPathInfo, Unit> {
    /**
     * Only info is used; the child object and group are ignored.
     */
    override suspend fun invoke(child: CleanObject, group: CleanObjectGroup, info: UriPathInfo) {
        CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.Main, ObsaVioTitleUpdater(activity, info))
    }
}
