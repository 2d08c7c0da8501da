/*
 * Serves the screenshot list's filter. Index 0 tests a FileItem against the activity's age filter.
 * Any other index installs a new list of age buckets and reloads. A running scan task is stopped
 * first, with a callback that restarts the scan once it halts; otherwise the screen is reset and
 * the image group reloads at once.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import app.adapter3.FileItem

class ScreenshotPhotoListCallback(
    private val sourceActivity: ScreenshotPhotoActivity,
    private val itemIndex: Int
) : (Any) -> Any {

    override fun invoke(item: Any): Any {
        when (itemIndex) {
            0 -> {
                val entry = item as FileItem
                return sourceActivity.matchesAgeFilter(entry)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ageBuckets = item as MutableList<Int>
                sourceActivity.ageFilters = ageBuckets
                val task = sourceActivity.scanTask
                if (task != null) {
                    if (task.isRunning()) {
                        sourceActivity.showLoading()
                        task.stop(ScreenshotPhotoCallbacks(sourceActivity, 0))
                    } else {
                        resetScreen(sourceActivity)
                    }
                } else {
                    resetScreen(sourceActivity)
                }
                return Unit
            }
        }
    }

    /**
     * Hides the empty view and zeroes the selected, scanned and size counters before clearAndLoad,
     * so the totals built up during loading start from zero. ScreenshotPhotoCallbacks code 1 is
     * the callback that later dismisses loading and shows the empty view when nothing was scanned.
     */
    private fun resetScreen(host: ScreenshotPhotoActivity) {
        val binding = host.binding
        binding.noDataView.root.visibility = View.INVISIBLE
        host.showLoading()
        host.selectedCount = 0
        host.scannedCount = 0
        host.totalSize = 0L
        host.binding.imageGroup.clearAndLoad(
            ScreenshotPhotoCallbacks(host, 1),
            DoFilterReference(host, 7)
        )
    }
}
