package app.permission

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.cleanup.MultiTypeAdapter2
import app.databinding.PhotoExifBinding

/**
 * 权限项ViewHolder - 用于RecyclerView的权限列表项展示
 */
class PermissionItemHolder(
    val adapter: MultiTypeAdapter2, view: View
) : RecyclerView.ViewHolder(view) {

    // 视图绑定
    val binding = PhotoExifBinding.bind(view)

}
