package app.apps.adapter

import android.view.View
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity

class HideLoadingAction(private val activity: AppManagerActivity) {

    // ------------------------------------------------------------------------
    // Run Callback Action
    // ------------------------------------------------------------------------

    fun run() {
        // GONE also removes the text's space from the layout, then apps reload.
        activity.binding.loadingText.visibility = View.GONE
        activity.loadApps()
    }
}
