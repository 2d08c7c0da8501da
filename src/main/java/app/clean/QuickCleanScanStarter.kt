/*
 * Starts a quick scan. It resets the activity's destroyed flag, then hands it to
 * JunkCleaner.scanAll with junkItems, CleanObjectLambda built with 1, and QuickCleanScanObserver.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

class QuickCleanScanStarter(private val activity: QuickCleanActivity) {

    suspend fun run() {
        activity.destroyed.set(false)
        JunkCleaner.scanAll(
            activity.applicationContext,
            activity.junkItems,
            activity.destroyed,
            CleanObjectLambda(activity, 1),
            QuickCleanScanObserver(activity)
        )
    }
}
