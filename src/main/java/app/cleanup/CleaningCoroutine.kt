package app.cleanup

import com.quarinor.organizer.ui.baseclean.BaseOnCleaningActivity

/**
 * Run when a cleaning screen's animation ends (CompressAnimatorListener kind 1): the cleaning
 * screen closes. Nothing in the code builds that listener kind, so this is not reached today.
 */
suspend fun CleaningCoroutine(activity: BaseOnCleaningActivity) {
    activity.finish()
}
