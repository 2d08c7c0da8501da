/*
 * Shows a permission prompt that cannot be cancelled. Its icon, title and message come from the
 * constructor, and only a non-null icon or a non-empty title overrides the layout's own. The close
 * and grant views are wired to SimpleDialogClickListener with codes 0 and 1. The window is then
 * given a transparent background and stretched to full width at content height.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.databinding.ApplyPermissionDialogBinding

class ApplyPermissionDialog(
    context: Context,
    val iconRes: Int?,
    val title: String?,
    val message: String,
    val grantAction: (() -> Unit)?,
    val closeAction: (() -> Unit)?
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ApplyPermissionDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            if (iconRes != null) {
                it.ivIcon.setImageResource(iconRes)
            }
            if (!title.isNullOrEmpty()) {
                it.tvTitle.text = title
            }
            it.tvMessage.text = message
            val grantText: String? = null
            if (!grantText.isNullOrEmpty()) {
                it.tvGrant.text = grantText
            }
        }

        // Neither back press nor a touch outside dismisses the dialog, so closing is left to the
        // view listeners below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener(SimpleDialogClickListener(this, 0))
        binding.tvGrant.setOnClickListener(SimpleDialogClickListener(this, 1))

        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The current attributes are copied into a new LayoutParams before the size is changed.
        // Assigning the result back to window.attributes is what applies the new size.
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.copyFrom(window?.attributes)
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        // horizontalMargin is a fraction of the screen width, so this gives a margin of 20 pixels.
        // For example, on a 1080-pixel-wide screen it is 20/1080, which is about 0.0185.
        layoutParam.horizontalMargin = 20f / context.resources.displayMetrics.widthPixels
        window?.attributes = layoutParam
    }
}
