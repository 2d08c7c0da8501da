package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

class ObsaVioScanStarter(private val activity: ObsaVioActivity) {

    suspend fun run() {
        // Same reset as the quick scan, but completion is handled by ScanContinuation instead.
        activity.destroyed.set(false)
        JunkCleaner.scanAll(
            activity.applicationContext,
            activity.junkItems,
            activity.destroyed,
            CleanObjectLambda(activity, 0),
            ScanContinuation(activity)
        )
    }
}
