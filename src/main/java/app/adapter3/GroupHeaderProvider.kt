/*
 * Binds file rows (type 0) or DateGroupNode headers (every other type) in the same way as
 * FileGroupNodeProvider, with two differences. The extension marker checks videoExtensions instead
 * of imageExtensions. The header casts straight to DateGroupNode, hides the group checkbox and
 * shows no selection count. The view type from getItemCount follows the same mapping: 101 for file
 * rows and 100 for headers.
 */
package app.adapter3

import android.view.View
import android.widget.CheckBox
import app.adapter2.BaseListAdapter
import app.clean2.JunkFileHelper
import app.clean2.JunkUtils
import app.clean2.formatSize
import app.model.ListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File

class GroupHeaderProvider(private val type:Int) : BaseListAdapter() {
    override val layoutId get() = when(type){
        0->R.layout.item_imagegroup_hidden_item
        else->R.layout.item_filegroup_node
    }

    override fun getItemCount() = when(type){
        0->101
        else->100
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (type){
            0->{
                val item = item as ListItem
                val file = item as FileItem
                val extras = file.extras
                // 显示分辨率
                if(extras != null && extras.containsKey("width") && extras.containsKey("height")){
                    // The values are read as Int and need both to be non-zero to show: 640 and 480
                    // displays "640 x 480", while 0 in either one hides the label.
                    val width = extras["width"] as Int
                    val height = extras["height"] as Int
                    if(width != 0 && height!= 0){
                        holder.setVisible(R.id.tv_resolution,true)
                        holder.setText(R.id.tv_resolution,"$width x $height")
                    }else{
                        holder.setVisible(R.id.tv_resolution,false)
                    }
                }else{
                    holder.setVisible(R.id.tv_resolution,false)
                }
                // iv_hidden shows when the lowercased displayName is not in videoExtensions.
                holder.setVisible(R.id.iv_hidden,JunkUtils.videoExtensions.contains(file.displayName.lowercase()).not())
                JunkFileHelper.loadThumbnail(context,file.path, holder.getView(R.id.iv_image), R.drawable.ic_junk_photo, R.drawable.ic_default_photo,32)
                holder.setText(R.id.tv_filename, File(file.path).name)
                holder.setText(R.id.tv_size, formatSize(file.size))
                holder.getView<CheckBox>(R.id.cb_selected).setChecked(file.selected)
            }else ->{
                val item = item as ListItem
                try {
                    // An item that is not a DateGroupNode throws ClassCastException here, and the
                    // catch absorbs it, so the header views stay unbound.
                    val node = item as DateGroupNode
                    if(node.expanded){
                        holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_up)
                    }else{
                        holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_down)
                    }
                    holder.setText(R.id.tv_group_title,node.toDisplayString())
                    // GONE removes the checkbox from the layout entirely, so it takes no space in
                    // the header row.
                    holder.getView<CheckBox>(R.id.cb_group_selected).setVisibility(View.GONE)
                }catch ( ex:Throwable) {
                    val imageExtensions = JunkUtils.imageExtensions
                }
            }
        }

    }
}
