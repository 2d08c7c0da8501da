package app.cleanup

import ads.interstitial.ActionCallback
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity

/**
 * kind 1: the time filter's answer on the compress-photo screen. It takes the new age range list,
 * stops the running scan the way onDestroy does, and scans again under the new ranges.
 */
class IndexedPredicate(
    private val activity: CompressPhotoMainActivity,
    private val kind: Int
) : (List<Int>) -> Unit {

    override fun invoke(ranges: List<Int>) {
        activity.ageRangeFilters = ranges.toMutableList()
        activity.scanState?.runOnce(ActionCallback(10))
        activity.startScan()
    }
}
