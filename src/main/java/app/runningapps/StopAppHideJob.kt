package app.runningapps

import android.view.View
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

fun StopAppActivity.stopAppHideJob() {
    // GONE frees the loading view's space before reloadApps rebuilds the list.
    binding.loadingView.visibility = View.GONE
    reloadApps()
}
