package app.apps.adapter

import android.app.Dialog
import android.view.View
import com.quarinor.organizer.ui.main.MainActivity

/**
 * One click listener for several views; kind picks what target and arg are.
 */
class ClickHandler(val kind: Int, val target: Any?, val arg: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The quit sheet's exit button: the sheet closes and so does the main screen.
            17 -> {
                (target as Dialog).dismiss()
                (arg as MainActivity).finish()
            }
        }
    }
}
