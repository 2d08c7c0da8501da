package com.google.android.material.internal

import android.view.View
import android.widget.CheckBox
import app.adapter3.FileItem
import app.model.similar.GroupNode
import app.model.similar.ImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView

/**
 * Kind 16: child clicks of a FileGroupView's rows. The check boxes change the selection, the
 * expand arrow and the group title open or close the group, and the picture opens the file.
 * Kind 19: the same for a SimilarGroupView's rows.
 */
class private__2 private constructor(
    private val kind: Int,
    private val view: Any,
    private val opener: (Any?) -> Unit
) : OnItemChildClickListener {

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, view: FileGroupView, opener: (FileItem) -> Unit) :
        this(kind, view as Any, opener as (Any?) -> Unit)

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, view: SimilarGroupView, opener: (ImageItem) -> Unit) :
        this(kind, view as Any, opener as (Any?) -> Unit)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, child: View, position: Int) {
        if (kind == 19) {
            onSimilarChildClick(view as SimilarGroupView, child, position)
            return
        }
        val view = view as FileGroupView
        when (child.id) {
            R.id.cb_selected -> FileGroupView.onItemCheckChanged(view, child, position)
            R.id.cb_group_selected -> FileGroupView.onGroupCheckChanged(view, child, position)
            R.id.iv_expand, R.id.tv_group_title -> view.myAdapter.expandOrCollapse(position)
            R.id.iv_image -> opener(view.myAdapter.data[position] as FileItem)
        }
    }

    // A group's check box checks or clears all its pictures; a picture's check box only itself.
    // The group header is redrawn either way, since it shows the selected count.
    private fun onSimilarChildClick(view: SimilarGroupView, child: View, position: Int) {
        val adapter = view.myAdapter
        when (child.id) {
            R.id.cb_selected -> {
                val checked = (child as CheckBox).isChecked
                val item = adapter.data[position] as ImageItem
                if (item.checked != checked) {
                    item.checked = checked
                    view.selectedCount += if (checked) 1 else -1
                    view.selectedSize += if (checked) item.size else -item.size
                }
                adapter.notifyItemChanged(position)
                val groupPosition = adapter.findParentNode(item)
                if (groupPosition >= 0) adapter.notifyItemChanged(groupPosition)
                view.statusCallback?.invoke(view.selectedCount, view.total, view.selectedSize, view.totalSize)
            }
            R.id.cb_group_selected -> {
                val checked = (child as CheckBox).isChecked
                val group = adapter.data[position] as GroupNode
                for (node in group.children) {
                    val item = node as ImageItem
                    if (item.checked != checked) {
                        item.checked = checked
                        view.selectedCount += if (checked) 1 else -1
                        view.selectedSize += if (checked) item.size else -item.size
                    }
                }
                adapter.notifyDataSetChanged()
                view.statusCallback?.invoke(view.selectedCount, view.total, view.selectedSize, view.totalSize)
            }
            R.id.iv_expand, R.id.tv_group_title -> adapter.expandOrCollapse(position)
            R.id.iv_image -> opener(adapter.data[position] as ImageItem)
        }
    }
}
