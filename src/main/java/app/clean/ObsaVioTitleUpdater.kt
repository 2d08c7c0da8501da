/*
 * Runnable that refreshes the deep-scan header. It sets the toolbar title, shows the total object
 * count across all junkItems groups, and shows the parent's name. It touches views, so it must run
 * on the main thread.
 */
package app.clean

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

class ObsaVioTitleUpdater(private val activity: ObsaVioActivity, private val parent: UriPathInfo) :
    Runnable {

    override fun run() {
        activity.binding.toolbar.setTitle(activity.getString(R.string.deep_scanning))

        activity.binding.scanLayout.countText.text =
            activity.junkItems.values.sumOf { it.objects.size }.toString()

        activity.binding.scanLayout.progressText.text = parent.name
    }
}
