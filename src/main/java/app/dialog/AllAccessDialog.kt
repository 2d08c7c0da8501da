/*
 * Shows a non-cancellable dialog asking for access, after verifying that five child views exist in
 * the inflated layout. The grant text runs onGrant and leaves the dialog open. The close icon
 * dismisses the dialog and then runs onDismiss. The window is made transparent and full width,
 * with a small horizontal margin. If a required view is missing, the lookup chain ends in a
 * NullPointerException naming that view's resource.
 */
package app.dialog

import ads.interstitial.ActionCallback
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.clean2.AppUtils2
import app.compat3.TypedViewWrapper
import app.guide2.GuideCheckAction
import com.quarinor.organizer.R

/**
 * 权限授予对话框
 * 弹出时不可取消
 */
class AllAccessDialog(
    context: Context,
    @JvmField val onGrant: GuideCheckAction,
    @JvmField val onDismiss: ActionCallback
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.dialog_all_access, null, false)
        // 依次查找必需的子视图，缺失时记录其 ID
        var missingId = R.id.iv_close
        val ivClose = AppUtils2.findChildViewById(missingId, view) as ImageView?
        if (ivClose != null) {
            // Each failed lookup leaves missingId pointing at the view just searched, and the
            // throw at the end reports it. iv_image, tv_message and tv_title are required but not
            // kept.
            missingId = R.id.iv_image
            if ((AppUtils2.findChildViewById(missingId, view) as ImageView?) != null) {
                missingId = R.id.tv_grant
                val tvGrant = AppUtils2.findChildViewById(missingId, view) as TextView?
                if (tvGrant != null) {
                    missingId = R.id.tv_message
                    if ((AppUtils2.findChildViewById(missingId, view) as TextView?) != null) {
                        missingId = R.id.tv_title
                        if ((AppUtils2.findChildViewById(missingId, view) as TextView?) != null) {
                            // A layout root that is not a FrameLayout makes this cast throw
                            // ClassCastException.
                            val root = view as FrameLayout
                            val binding = TypedViewWrapper(root, ivClose, tvGrant)
                            setContentView(binding.root)

                            // 禁止取消
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)

                            // 关闭按钮
                            ivClose.setOnClickListener {
                                dismiss()
                                onDismiss()
                            }

                            // 授予按钮
                            tvGrant.setOnClickListener {
                                onGrant()
                            }

                            // 透明背景，宽度铺满
                            window?.setBackgroundDrawable(ColorDrawable(0))
                            val params = WindowManager.LayoutParams()
                            params.copyFrom(window?.attributes)
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT
                            // horizontalMargin is a fraction of the display width, so 20 pixels
                            // are converted to a ratio. On a 1080-pixel-wide screen this is 20 /
                            // 1080, about 0.0185.
                            params.horizontalMargin = 20f / context.resources.displayMetrics.widthPixels
                            window?.attributes = params
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
