package app.apps.adapter

import android.view.View
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity

class HideLoadingAction(private val activity: AppManagerActivity) {

    // ------------------------------------------------------------------------
    // Run Callback Action
    // ------------------------------------------------------------------------

    fun run() {
        // Usage access was granted: the no-usage notice goes (GONE also removes its space from the
        // layout), then apps reload.
        (activity.binding.catch__3 as View).visibility = View.GONE
        activity.loadApps()
    }
}
