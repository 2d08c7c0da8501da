/*
 * Provides two callbacks for PhotoExifActivity. Case 0 opens ExifDetailsPopup for an item unless
 * the activity is finishing, and passes it an ActionRunner(5) for the same item. Any other case
 * returns isEligibleImage for the item as a filter result.
 */
package app.cleanup

import ads.interstitial.ActionRunner
import app.adapter3.FileItem
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.ExifDetailsPopup

class PhotoExifCallback(private val activity: PhotoExifActivity, private val caseId: Int) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        when (caseId) {
            0 -> {
                // p1 must be a FileItem here, and any other type throws ClassCastException.
                val fileItem = p1 as FileItem;
                if (!activity.isFinishing()) {
                    val evl = PopupInfo();
                    val epo = ExifDetailsPopup(activity, fileItem, ActionRunner(5, activity, fileItem));
                    epo.popupInfo = evl;
                    epo.show();
                }
                return Unit;
            }
            else -> {
                val fileItem = p1 as FileItem;
                return activity.isEligibleImage(fileItem);
            }
        }
    }
}
