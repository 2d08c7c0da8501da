/*
 * Binds rows for groups of similar images. The no-argument constructor gives header mode (type 1),
 * and the constructor that takes a FileTreeAdapter gives item mode (type 0). Item mode shows a
 * thumbnail with no placeholder drawables, the name, the size and the check state of a FileItem.
 * Header mode takes a GroupNode whose children are ImageItem values, shows their total size and
 * how many of them are checked, and ticks the group box only when every child is checked.
 */
package app.adapter3

import android.widget.CheckBox
import app.adapter2.BaseListAdapter
import app.clean2.JunkFileHelper
import app.clean2.formatSize
import app.model.similar.GroupNode
import app.model.similar.ImageItem
import app.model.ListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarinor.organizer.R
import java.io.File

class SimilarGroupNodeProvider : BaseListAdapter {
    private val type: Int

    constructor() : super() {
        type = 1
    }

    constructor(adapter: FileTreeAdapter) : super() {
        type = 0
    }

    override val layoutId get() = when(type){
        0->R.layout.item_imagegroup_item
        else->R.layout.item_similargroup_node
    }

    /**
     * 101 is returned in item mode and 100 in header mode.
     */
    override fun getItemCount() = when(type){
        0->101
        else->100
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (type){
            0->{
                val item = item as ListItem
                // Item rows are cast to FileItem, while the header treats its children as
                // ImageItem, so the two modes expect different element types.
                val file = item as FileItem
                JunkFileHelper.loadThumbnail(context,file.path, holder.getView(R.id.iv_image),  null, null, 56)
                holder.setText(R.id.tv_filename, File(file.path).name)
                holder.setText(R.id.tv_size, formatSize(file.size))
                holder.getView<CheckBox>(R.id.cb_selected).setChecked(file.selected)
            }else ->{
                val item = item as ListItem
                val node = item as GroupNode
                if(node.expanded){
                    holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_up)
                }else{
                    holder.setImageResource(R.id.iv_expand, R.drawable.ic_expand_down)
                }
                // Sums the size of every child, so children of 1 MB and 2 MB put the formatted 3
                // MB into the args_similar_file_size string.
                holder.setText(R.id.tv_group_title, context.getString(R.string.args_similar_file_size,formatSize(node.children.sumOf { (it as ImageItem).size })))
                val children = node.children
                var selectCount = 0
                if (!children.isEmpty()){
                    children.forEach {
                        val imageNode = it as ImageItem
                        if (imageNode.checked) selectCount++
                    }
                }
                holder.setText(R.id.tv_group_selected,"("+selectCount+"/"+children.size+")")
                // With three children the box is ticked at 3/3 but not at 2/3, and an empty group
                // stays unticked because of the isNotEmpty check.
                holder.getView<CheckBox>(R.id.cb_group_selected).setChecked(children.isNotEmpty() && selectCount == children.size)
            }
        }

    }
}
