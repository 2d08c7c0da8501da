/*
 * Builds a confirm dialog from the constructor's title, optional message, icon and button labels.
 * It falls back to an info icon and to the platform OK and Cancel strings when those are not
 * given. OK, Cancel and close are wired to ActionDialogClickListener with codes 0, 1 and 2.
 * positiveAction and negativeAction are exposed as properties and are not invoked in this class.
 * The window is made transparent, full width and content height.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.AskDialogBinding
import com.quarinor.organizer.R

class AskDialog(
    context: Context,
    val title: String,
    val message: String,
    val iconRes: Int?,
    val positiveButton: String?,
    val negativeButton: String?,
    val positiveAction: ((AskDialog) -> Any?)?,
    val negativeAction: ((AskDialog) -> Any?)?
) : Dialog(context) {

    /**
     * Fixed at false and passed to both setCancelable and setCanceledOnTouchOutside, so neither a
     * back press nor an outside touch closes the dialog.
     */
    val cancelable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AskDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            it.tvTitle.text = title
            // An empty message sets the view to GONE, so it takes no space. For example, a message
            // of "" collapses the dialog to the title, icon and buttons.
            if (message.isEmpty()) {
                it.tvMessage.visibility = View.GONE
            } else {
                it.tvMessage.visibility = View.VISIBLE
                it.tvMessage.text = message
            }
            if (iconRes == null) {
                it.ivIcon.setImageResource(R.drawable.ic_info)
            } else {
                it.ivIcon.setImageResource(iconRes)
            }
            it.btnOk.text = positiveButton ?: context.getString(android.R.string.ok)
            it.btnCancel.text = negativeButton ?: context.getString(android.R.string.cancel)

            // Inside also, this still refers to the dialog and not the binding, because also
            // passes the binding as it.
            it.btnOk.setOnClickListener(ActionDialogClickListener(this, 0))
            it.btnCancel.setOnClickListener(ActionDialogClickListener(this, 1))
            it.ivClose.setOnClickListener(ActionDialogClickListener(this, 2))
        }

        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.copyFrom(window?.attributes)
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParam
    }

}
