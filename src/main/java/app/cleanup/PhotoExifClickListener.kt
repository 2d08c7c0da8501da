/*
 * Handles three clicks on PhotoExifActivity. Case 0 closes the screen with a push-right
 * transition. Case 1 asks FileOperations to delete every selected image. Any other case stops a
 * scan task that is running.
 */
package app.cleanup

import app.clean2.pushRightTransition
import android.view.View
import ads.interstitial.ActionCallback
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity

class PhotoExifClickListener(private val activity: PhotoExifActivity, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                activity.finish();
                activity.pushRightTransition();
                return;
            }
            1 -> {
                val ab = activity.binding;
                // PhotoExifAction(3) is the completion passed in, and it launches
                // deleteSelectedCoroutine2 to remove the files and their items from the group.
                FileOperations.deleteMediaFiles(activity,
                    ab.imageGroup.getAllSelected(),
                    PhotoExifAction(activity, 3));
                return;
            }
            else -> {
                val scannerCopy = activity.scanTask;
                // With no scan task, or one that is not running, the click has no effect.
                if (scannerCopy != null && scannerCopy.isRunning()) {
                    scannerCopy.stop(ActionCallback(18));
                    return;
                }
                return;
            }
        }
    }
}
