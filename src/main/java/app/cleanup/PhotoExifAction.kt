/*
 * Holds four actions for PhotoExifActivity, picked by caseId. Case 0 posts the rescan runnable.
 * Case 1 hides loading and shows the no-data view when previousSelectedCount is 0. Case 2 posts
 * the refresh runnable. Any other value launches deletion of the selected images.
 */
package app.cleanup

import android.view.View
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import kotlinx.coroutines.launch

class PhotoExifAction(private val activity: PhotoExifActivity, private val caseId: Int) : () -> Unit {
    override operator fun invoke() {
        when (caseId) {
            0 -> {
                activity.runOnUiThread(PhotoExifRunnable(activity, 1));
                return Unit;
            }
            1 -> {
                activity.dismissLoading()
                val sps = activity.previousSelectedCount;
                if (sps != 0) return Unit;
                val erb = activity.binding.noDataView;
                erb.root.visibility = View.VISIBLE;
                return Unit;
            }
            2 -> {
                activity.runOnUiThread(PhotoExifRunnable(activity, 0));
                return Unit;
            }
            else -> {
                // PhotoExifClickListener case 1 passes this action, with caseId 3, to
                // deleteMediaFiles as its completion.
                activity.coroutineScope.launch {
                    deleteSelectedCoroutine2(activity)
                };
                return Unit;
            }
        }
    }
}
