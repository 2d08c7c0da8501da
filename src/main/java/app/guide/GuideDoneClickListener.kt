/*
 * Handles a click on the guide-done screen according to the mode fixed at construction. Modes 0
 * and 1 show an interstitial ad through InterstitialAdManager.showAdWithLoading and hand the
 * outcome to an AdLoadCallback bound to the host GuideActivity. Mode 0 first requires
 * contentLayout to be enabled, which StorageStatusUpdater.update does as its last step. Every
 * other mode checks usage-stats permission: it opens RecentAppsActivity when the permission is
 * held, and otherwise shows an AskDialog.
 */
package app.guide

import ads.interstitial.InterstitialAdManager
import android.view.View
import app.clean2.JunkUtils
import app.dialog.AskDialog
import app.guide2.AdLoadCallback
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import com.blankj.utilcode.util.ActivityUtils
import com.example.myapplication.fragment.GuideDoneFragment
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity
import com.quarinor.organizer.ui.guide.GuideActivity

class GuideDoneClickListener(
    private val fragment: GuideDoneFragment,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only proceed once the button has been enabled
                if (fragment.binding.contentLayout.isEnabled) {
                    // The cast throws ClassCastException if the fragment is hosted by any activity
                    // other than GuideActivity.
                    val activity = fragment.requireActivity() as GuideActivity
                    InterstitialAdManager.showAdWithLoading(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        AdLoadCallback(activity, 1),
                        false
                    )
                }
            }

            // Same ad call as mode 0, but without the enabled check.
            1 -> {
                val activity = fragment.requireActivity() as GuideActivity
                InterstitialAdManager.showAdWithLoading(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    AdLoadCallback(activity, 1),
                    false
                )
            }

            else -> {
                val context = fragment.requireContext()
                // Reached for any mode other than 0 or 1, for example 2.
                if (!JunkUtils.hasUsageStatsPermission(context)) {
                    // The dialog's title, message, icon and two button labels come from fragment
                    // resources, and the last two arguments are its callbacks.
                    AskDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.permission_required),
                        fragment.getString(R.string.message_first_grant_usage),
                        R.drawable.ic_permission,
                        fragment.getString(R.string.Continue),
                        fragment.getString(R.string.later),
                        CallbackDispatcher(fragment, 6),
                        CallbackFunction(11)
                    ).show()
                } else {
                    ActivityUtils.startActivity(
                        RecentAppsActivity::class.java
                    )
                }
            }
        }
    }
}
