/*
 * Shows a non-cancellable dialog over a MainActivity that offers to add a widget, handing the
 * user's choice to the addNow or onCancel callback it was constructed with. onCreate inflates the
 * layout, checks that eight required child views exist, wraps the root, close icon and add-now
 * text in an ImageTextBinding, then sets up the window and sizes it to the screen width minus a
 * margin.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.DeferredAction
import app.clean2.AppUtils2
import app.databinding.ImageTextBinding
import app.dialog2.WidgetPinAction
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.main.MainActivity

class AddWidgetDialog(context: MainActivity, val addNow: WidgetPinAction, val onCancel: DeferredAction) :
    Dialog(context) {
    lateinit var binding: ImageTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate manually and make sure every required view of the layout is present.
        val view = getLayoutInflater().inflate(R.layout.dialog_add_widget, null, false)
        var inflated: ImageTextBinding? = null
        // id is reassigned before each lookup, so if a lookup fails it still holds the ID of the
        // first missing view, and the exception below reports that view.
        var id = R.id.iv_close
        val ivClose = AppUtils2.findChildViewById(id, view) as ImageView?
        if (ivClose != null) {
            id = R.id.iv_feature2
            if ((AppUtils2.findChildViewById(id, view) as ImageView?) != null) {
                id = R.id.iv_preview
                if ((AppUtils2.findChildViewById(id, view) as ImageView?) != null) {
                    id = R.id.ll_feature
                    if ((AppUtils2.findChildViewById(id, view) as ConstraintLayout?) != null) {
                        id = R.id.tv_add_now
                        val tvAddNow = AppUtils2.findChildViewById(id, view) as TextView?
                        if (tvAddNow != null) {
                            id = R.id.tv_feature2_message
                            if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.tv_feature2_title
                                if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                    id = R.id.tv_title
                                    if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                        inflated = ImageTextBinding(view as ConstraintLayout, ivClose, tvAddNow, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // inflated stays null unless every nested check passed, so a single missing view aborts
        // creation with its resource name.
        if (inflated == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = inflated
        // Window features must be requested before setContentView, so this call cannot move below
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root);
        // With both flags off, back presses and outside taps do not dismiss the dialog, so the two
        // click listeners are the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding.icon.setOnClickListener { onCancel() }
        binding.label.setOnClickListener { addNow() }
        val lp = WindowManager.LayoutParams()
        // Copying the current attributes keeps everything else and only overrides width.
        lp.copyFrom(window?.attributes)
        // The width is the physical screen width minus 40dp. For example, on a 1080px screen at
        // density 2.75, 40dp is 110px, giving 970px.
        lp.width = Resources.getSystem().getDisplayMetrics().widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40.0f,
            Resources.getSystem().displayMetrics
        ).toInt()
        window?.setAttributes(lp)
    }
}
