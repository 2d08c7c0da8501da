/*
 * Binds rows for a grouped file list in one of two modes chosen by the constructor argument: type
 * 0 draws a single file row and every other value draws a DateGroupNode header. For a file row it
 * shows an optional resolution label, a marker driven by the file's extension, a thumbnail, the
 * name, the size and the check state. For a header it shows the expand arrow and the title, and
 * counts the children to show how many of them are selected. The value from getItemCount matches
 * the view types produced by FileTreeAdapter.getItemViewType, so each row reaches the provider
 * whose casts fit it.
 */
package app.adapter3

import android.widget.CheckBox
import app.adapter2.BaseListAdapter
import app.clean2.JunkFileHelper
import app.clean2.JunkUtils
import app.clean2.formatSize
import app.model.ListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File

class FileGroupNodeProvider(private val type: Int): BaseListAdapter() {
    override val layoutId get() = when(type){
        0->R.layout.item_imagegroup_hidden_item
        else->R.layout.item_filegroup_node
    }

    /**
     * 101 is the view type FileTreeAdapter gives to file rows and 100 the one it gives to
     * DateGroupNode headers.
     */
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
                    // Both values are cast to Int, and a zero in either one hides the label: 1920
                    // and 1080 shows "1920 x 1080", while 1920 and 0 hides it.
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
                // The marker shows when the lowercased value of displayName is not in
                // imageExtensions.
                holder.setVisible(R.id.iv_hidden,JunkUtils.imageExtensions.contains(file.displayName.lowercase()).not())
                JunkFileHelper.loadThumbnail(context,file.path, holder.getView(R.id.iv_image), R.drawable.ic_junk_photo, R.drawable.ic_default_photo,32)
                holder.setText(R.id.tv_filename, File(file.path).name)
                holder.setText(R.id.tv_size, formatSize(file.size))
                holder.getView<CheckBox>(R.id.cb_selected).setChecked(file.selected)
            }else ->{
                val item = item as ListItem
                try {
                    // An item that is not a DateGroupNode leaves every header view as it was last
                    // bound.
                    if (item is DateGroupNode){
                        if(item.expanded){
                            holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_up)
                        }else{
                            holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_down)
                        }
                        holder.setText(R.id.tv_group_title,item.toDisplayString())
                        val children = item.children
                        // Counts the selected children, so five children with two selected show
                        // "(2/5)".
                        var selectCount = 0
                        if (children != null){
                            if(!children.isEmpty()){
                                children.forEach{
                                    val file = it as FileItem
                                    if (file.selected) selectCount++
                                }
                            }
                        }
                        // When children is null, the !! throws here and the catch below absorbs
                        // it, so neither the count nor the group checkbox is updated.
                        holder.setText(R.id.tv_group_selected,"("+selectCount+"/"+ children!!.size+")")
                        // The group checkbox follows the node's own selected flag, not the count
                        // worked out above.
                        holder.getView<CheckBox>(R.id.cb_group_selected).setChecked(item.selected)
                    }
                }catch ( ex:Throwable) {
                    val imageExtensions = JunkUtils.imageExtensions
                }
            }
        }

    }
}
