package com.google.android.material.internal

import android.view.View
import app.adapter3.FileItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView

/**
 * Kind 16: child clicks of a FileGroupView's rows. The check boxes change the selection, the
 * expand arrow and the group title open or close the group, and the picture opens the file.
 */
class private__2(
    private val kind: Int,
    private val view: FileGroupView,
    private val opener: (FileItem) -> Unit
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, child: View, position: Int) {
        when (child.id) {
            R.id.cb_selected -> FileGroupView.onItemCheckChanged(view, child, position)
            R.id.cb_group_selected -> FileGroupView.onGroupCheckChanged(view, child, position)
            R.id.iv_expand, R.id.tv_group_title -> view.myAdapter.expandOrCollapse(position)
            R.id.iv_image -> opener(view.myAdapter.data[position] as FileItem)
        }
    }
}
