/*
 * Displays a dialog that cannot be cancelled, with a message, a required positive label and an
 * optional negative label. OK and Cancel are wired to ItemDialogClickListener with codes 0 and 1.
 * The window is then given a transparent background and a full-width, content-height layout.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.viewbinding.DialogAuthorityBinding

class AuthorityDialog(
    context: Context,
    val message: String,
    val positiveStr: String,
    val negativeButton: String?,
    val positiveAction: ((AuthorityDialog) -> Unit)?,
    val negativeAction: ((AuthorityDialog) -> Unit)?
) : Dialog(context) {

    val title: String? = null
    val cancelable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DialogAuthorityBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            if (!title.isNullOrEmpty()) {
                it.tvTitle.text = title
                it.tvTitle.visibility = View.VISIBLE
            }
            it.tvMessage.text = message

            // A null or empty negativeButton makes Cancel INVISIBLE rather than GONE, so it still
            // holds its layout space. Its click listener is attached below either way.
            if (!negativeButton.isNullOrEmpty()) {
                it.btnCancel.text = negativeButton
            } else {
                it.btnCancel.visibility = View.INVISIBLE
            }
            it.btnOk.text = positiveStr

            it.btnOk.setOnClickListener(ItemDialogClickListener(this, 0))
            it.btnCancel.setOnClickListener(ItemDialogClickListener(this, 1))

        }

        // cancelable is a constant false, so back presses and outside touches leave the dialog
        // open.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParam = WindowManager.LayoutParams()
        // The existing attributes are copied first so that only width and height change when they
        // are reassigned.
        layoutParam.copyFrom(window?.attributes)
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParam
    }

}
