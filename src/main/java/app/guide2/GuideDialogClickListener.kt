package app.guide2

import android.content.DialogInterface
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.guide.GuidePayFragment

/**
 * OK of the guide's remove-ads dialogs: mode 0 after a purchase goes on with the guide; 1, the
 * warning that no price could be had, only closes the dialog.
 */
class GuideDialogClickListener(private val fragment: GuidePayFragment, private val mode: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 0) {
            (fragment.requireActivity() as GuideActivity).goToNextPage()
        }
    }
}
