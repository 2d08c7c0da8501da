/*
 * Dispatches a click by id: 0 opens a group's deep clean behind an interstitial ad, 1 sets the
 * scan's destroyed flag, 2 checks data access before choosing the next step, and any other id
 * starts the accessibility cleaning service.
 */
package app.clean

import android.app.Dialog
import app.clean2.AppInfoHelper
import ads.interstitial.ActionRunner
import ads.interstitial.InterstitialAdManager
import androidx.lifecycle.lifecycleScope
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles dialog actions.
 */
class ObsaVioDialogAction(
    private val activity: ObsaVioActivity,
    private val id: Int
) : (Any) -> Unit {
    /**
     * The argument's type depends on id: CleanObjectGroup for 0 and Dialog for every other branch,
     * so a mismatch throws ClassCastException at the cast.
     */
    override fun invoke(cleanObjects: Any) {
        when (id) {
            0 -> {
                val group = cleanObjects as CleanObjectGroup

                // The group's deep-clean screen opens through the runner passed to the ad
                // manager, so it waits on the ad flow.
                InterstitialAdManager.showDefaultAdWithLoading(
                    activity,
                    ActionRunner(12, activity, group)
                )
            }

            1 -> {
                cleanObjects as Dialog
                // Stops the running scan
                activity.destroyed.set(true)
            }

            2 -> {
                val dialog = cleanObjects as Dialog

                // The dismiss and the app-open ad timestamp both happen before the access check,
                // whatever that check decides.
                dialog.dismiss()
                (activity.applicationContext as MainApp).appOpenAdManager.lastForegroundAdTime = System.currentTimeMillis()
                AppInfoHelper.runIfDataAccessGranted(activity) {
                    // isForceApps wins; only when it is off does forceAccessEnabled pick between
                    // the options screen and the accessibility permission request.
                    if (UserSettings.isForceApps) {
                        HiddenAppsManager.switchApps(activity)
                    } else {
                        if (activity.forceAccessEnabled) {
                            activity.startObsaVioOptions()
                        } else {
                            activity.requestAccessibilityPermission()
                        }
                    }
                }
            }

            else -> {
                val dialog = cleanObjects as Dialog

                dialog.dismiss()
                // The service start runs on Dispatchers.IO, after the dialog is already gone.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    CleanAccessibilityService.start(activity)
                }
            }
        }
    }
}
