/*
 * Ends the loading state of an AppCleanerAppsActivity by showing either an empty view or a new
 * adapter over activity.appList.
 */
package app.cleaner

import android.view.View
import app.cleanup.MultiTypeAdapter
import app.splash.CallbackDispatcher
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager

/**
 * Hides the loading view and shows either the empty view or the list of apps.
 */
internal fun updateAppsList(activity: AppCleanerAppsActivity) {
    val binding = activity.binding
    binding.loadingLayout.visibility = View.GONE

    val appList = activity.appList
    // When the list is empty, the existing adapter and layout manager are left as they were.
    if (appList.isEmpty()) {
        activity.binding.emptyLayout.visibility = View.VISIBLE
    } else {
        activity.binding.emptyLayout.visibility = View.GONE
        
        // Builds a new MultiTypeAdapter on every non-empty call, replacing whichever adapter the
        // activity held before.
        activity.adapter = MultiTypeAdapter(activity, activity.appList, CallbackDispatcher(activity, 4))
        activity.binding.recyclerView.layoutManager = MyLinearLayoutManager(1)
        activity.binding.recyclerView.adapter = activity.adapter
    }
}
