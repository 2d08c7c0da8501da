/*
 * Wraps the activity's refreshApps call as a suspending invocable object.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity

class RefreshAppsLambda(private val activity: DeepCleanerAppActivity) {

    suspend operator fun invoke() {
        activity.refreshApps()
    }
}
