package listeners

import android.content.DialogInterface
import com.quarinor.organizer.ui.RemoveAdsActivity

/**
 * kind 0: OK on the remove-ads screen's purchase-done dialog closes that screen.
 */
class MediaItem(private val activity: RemoveAdsActivity, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
