/*
 * Builds a full-width dialog from a layout, checking that five child views exist before showing it
 * and throwing if any is missing. The close icon and the learn-more text both only dismiss the
 * dialog. The ActivityCallback built from the root and those two views supplies the content view.
 * Touches outside the dialog do not close it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.clean2.AppUtils2
import app.support2.ActivityCallback
import com.quarinor.organizer.R

class AddWidgetFailureDialog constructor(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_failure_add_widget, null, false)
        // 依次查找必需的子视图，缺失时记录其 ID
        var missingId = R.id.iv_close
        val ivClose = AppUtils2.findChildViewById(missingId, view) as ImageView?
        if (ivClose != null) {
            // missingId is overwritten before each lookup. If any check fails, control falls out
            // of the nesting to the throw below, carrying the ID of the first view not found.
            // title, tv_message and v1 are only checked for presence and are not kept.
            missingId = R.id.title
            if ((AppUtils2.findChildViewById(missingId, view) as TextView?) != null) {
                missingId = R.id.tv_learnmore
                val tvLearnmore = AppUtils2.findChildViewById(missingId, view) as TextView?
                if (tvLearnmore != null) {
                    missingId = R.id.tv_message
                    if ((AppUtils2.findChildViewById(missingId, view) as TextView?) != null) {
                        missingId = R.id.v1
                        if ((AppUtils2.findChildViewById(missingId, view) as LinearLayout?) != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // RelativeLayout.
                            val root = view as RelativeLayout
                            val binding = ActivityCallback(root, ivClose, tvLearnmore)
                            setContentView(binding.getRoot())
                            ivClose.setOnClickListener {
                                dismiss()
                            }

                            tvLearnmore.setOnClickListener {
                                dismiss()
                            }
                            setCanceledOnTouchOutside(false)

                            window?.setBackgroundDrawable(ColorDrawable(0))
                            val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
                            // Copying the current window attributes first keeps every other
                            // setting, so only width and height change when the params are
                            // assigned back.
                            params.copyFrom(window?.attributes)
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT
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
