/*
 * A one-argument callback for big-file list items. The argument is cast to FileItem, so a null or
 * non-FileItem value throws. Code 0 returns the activity's match6 result for the item. Any other
 * code opens a FileDetailsPopup for it and returns Unit.
 */
package app.cleanup

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.FileDetailsPopup
import ads.interstitial.ActionRunner
import app.adapter3.FileItem

class BigFileItemCallback(
    private val sourceActivity: BigFileActivity,
    private val actionCode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val activityRef = sourceActivity
        val actionInner = actionCode
        val item = value as FileItem
        when (actionInner) {
            0 -> {
                return activityRef.match6(item)
            }
            else -> {
                // The popup is not created once the activity is finishing, so nothing is attached
                // to a closing screen, yet Unit is still returned.
                if (!activityRef.isFinishing) {
                    val listener = PopupInfo()
                    val popup: BasePopupView = FileDetailsPopup(activityRef, item, ActionRunner(1, activityRef, item))
                    popup.popupInfo = listener
                    popup.show()
                }
                return Unit
            }
        }
    }
}
