/*
 * Refreshes the scan header with a fixed toolbar title, a running object count and the given
 * residue's title.
 */
package app.clean

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

/**
 * Updates titles in the scan summary.
 */
class ObsaVioTitleUpdater2(
    private val activity: ObsaVioActivity,
    private val residue: CleanObject
) {
    operator fun invoke() {
        activity.binding.toolbar.setTitle(
            activity.getString(R.string.full_scanning)
        )
        // Sums objects across every group in junkItems, so groups holding 3 and 5 objects show 8.
        activity.binding.scanLayout.countText.setText(
            activity.junkItems.values.sumOf { it.objects.size }.toString()
        )
        activity.binding.scanLayout.progressText.setText(residue.getTitle())
    }
}
