package app.permission

import android.view.View

import androidx.appcompat.widget.K0_2
import androidx.recyclerview.widget.RecyclerView

import app.cleanup.MultiTypeAdapter

/**
 * 应用项ViewHolder - 用于RecyclerView的应用列表项展示
 */
class AppItemHolder(
    val adapter: MultiTypeAdapter, v: View
) : RecyclerView.ViewHolder(v) {

    // 视图绑定
    val binding = K0_2.bind(v)
}
