/*
 * Single-function handler for ImageItem callbacks on SimilarPhotoActivity. Variant 0 returns the
 * activity's matchesAgeFilter result; any other value opens a FileDetailsPopup for the item and
 * returns Unit.
 */
package app.cleanup

import ads.interstitial.ActionRunner
import app.model.similar.ImageItem
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.FileDetailsPopup

class SimilarPhotoClickHandler(
    private val activity: SimilarPhotoActivity,
    private val variant: Int
) : (ImageItem) -> Any {

    override fun invoke(item: ImageItem): Any = when (variant) {
        0 -> activity.matchesAgeFilter(item)
        // any other value shows the details popup for the item
        else -> {
            // The popup is skipped once the activity is finishing, and the handler then returns
            // Unit without showing anything.
            if (!activity.isFinishing) {
                val view: BasePopupView = FileDetailsPopup(
                    activity, item,
                    ActionRunner(6, activity, item)
                )
                view.popupInfo = PopupInfo()
                view.show()
            }
            Unit
        }
    }
}
