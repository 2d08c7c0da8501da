/*
 * Runs UI work for PhotoExifActivity. Case 0 refreshes the header and views, scrolls the image
 * group to the top and shows the no-data view when previousSelectedCount is 0. Any other case ends
 * loading, drops the scan task and starts a new scan.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity

class PhotoExifRunnable(private val activity: PhotoExifActivity, private val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                activity.updateHeader()
                activity.updateViews()
                activity.binding.imageGroup.scrollToPosition(0);
                val sps = activity.previousSelectedCount;
                if (sps != 0) return Unit;
                val erb = activity.binding.noDataView;
                erb.root.visibility = View.VISIBLE;
                return Unit;
            }
            else -> {
                activity.dismissLoading()
                activity.scanTask = null;
                activity.startScan()
                return Unit;
            }
        }
    }
}
