/*
 * Runs the package-cache scan for the activity, filling its junkItems and watching its destroyed
 * flag for cancellation.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Background loading for Power Clean.
 */
class ObsaVioLoader(private val activity: ObsaVioActivity) {
    /**
     * A suspend extension on CoroutineScope, so it must run inside a coroutine; every progress
     * report builds a fresh ObsaVioObserver.
     */
    suspend operator fun CoroutineScope.invoke() {
        JunkCleaner.scanPackageCaches(
            context = activity.applicationContext,
            collection = activity.junkItems,
            cancelled = activity.destroyed,
            callback = null,
            cleanupLambda = activity.cleanupLambda,
            progressCallback = { result: Boolean -> ObsaVioObserver(activity)(result) }
        )
    }
}
