/*
 * Binds FileItem rows into the resolution layout for display only. It fills the resolution label,
 * the extension icon, the file name and the size, and hides the selection checkbox with GONE so it
 * takes no space.
 */
package app.adapter3

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.adapter2.BaseListAdapter
import app.clean2.JunkUtils
import app.clean2.formatSize
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File

class ResolutionHiddenProvider: BaseListAdapter() {
    override val layoutId: Int get() = R.layout.item_imagegroup_resolution_item

    override fun convert(helper: BaseViewHolder, item: Any) {
        val file = item as FileItem
        val extras = file.extras
        // The label shows only when both keys exist and neither value is zero; for example, 1920
        // and 1080 give 1920 x 1080. A value that is not an Int throws ClassCastException.
        if (extras != null && extras.containsKey("width") && extras.containsKey("height")) {
            val width = extras["width"] as Int
            val height = extras["height"] as Int
            if (width != 0 && height != 0) {
                helper.setVisible(R.id.tv_resolution, true)
                helper.setText(R.id.tv_resolution, "$width x $height")
            } else {
                helper.setVisible(R.id.tv_resolution, false)
            }
        } else {
            helper.setVisible(R.id.tv_resolution, false)
        }
        val ivPhoto: ImageView = helper.getView(R.id.iv_image)
        JunkUtils.showExtensionIcon(
            context,
            file.path,
            file.displayName,
            ivPhoto,
            null,
        )
        helper.setText(R.id.tv_filename, File(file.path).name)
        helper.setText(R.id.tv_size, formatSize(file.size))
        // GONE is set on every bind, so a recycled row never shows a checkbox.
        helper.getView<CheckBox>(R.id.cb_selected).visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return 100 + 1
    }
}
