package app.runningapps

import android.view.View
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

fun StopAppActivity.stopAppHideJob() {
    // Usage access was granted: the no-usage notice goes (GONE frees its space) and the list
    // reloads.
    binding.subtitleText.visibility = View.GONE
    reloadApps()
}
