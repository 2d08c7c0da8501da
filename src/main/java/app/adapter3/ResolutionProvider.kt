/*
 * Binds FileItem rows into the resolution layout with a selectable checkbox. It fills the
 * resolution label, the extension icon chosen from the path and display name, the file name and
 * the formatted size, and mirrors the item's selected flag.
 */
package app.adapter3

import android.widget.CheckBox
import android.widget.ImageView
import app.adapter2.BaseListAdapter
import app.clean2.JunkUtils
import app.clean2.formatSize
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File

class ResolutionProvider :
    BaseListAdapter() {
    override val layoutId: Int get() = R.layout.item_imagegroup_resolution_item

    override fun convert(helper: BaseViewHolder, item: Any) {
        val file = item as FileItem
        val extras = file.extras
        // Both keys must be present and both values non-zero for the label to show, so width 0
        // with height 720 hides it. A value that is not an Int throws ClassCastException.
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
        // This is set on every bind, so a recycled row does not keep the previous item's check
        // state.
        helper.getView<CheckBox>(R.id.cb_selected).isChecked = file.selected
    }

    override fun getItemCount(): Int {
        return 100 + 1
    }

}
