package guidedialog

import android.content.DialogInterface
import com.qw.curtain.lib.GuideDialogFragment

/**
 * Forwards the dialog's show event, handing the callback the fragment rather than the dialog.
 */
class DialogShowListener(private val fragment: GuideDialogFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Notify the guide's show callback, if one is set
        fragment.callBack?.onShow(fragment)
    }

}
