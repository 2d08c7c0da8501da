/*
 * Picks a grid span size when kind is 0, and otherwise builds a SuspendBlock from the third
 * argument and the owner cast to ScopeOwner. For kind 0 the owner is an AdapterHolder, and its
 * headers and footers are looked up by the position's view type, not by the position itself.
 */
package app.adapter.item

import androidx.recyclerview.widget.GridLayoutManager
import app.action.AddItemAction
import app.adapter4.AdapterHolder
import app.channel.ScopeOwner
import app.coroutines.SuspendBlock
import kotlin.jvm.internal.Lambda

class GridSpanLookup(
    val owner: Any, val kind: Int
) : Lambda<Any?>(3), AddItemAction {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val manager = p0 as GridLayoutManager
                val lookup = p1 as GridLayoutManager.SpanSizeLookup
                val position = (p2 as Number).toInt()
                val adapter = owner as AdapterHolder
                val viewType: Int =
                    adapter.getItemViewType(position)
                // Header and footer view types fill the whole row; with a span count of 3 they get
                // 3, and every other position keeps the size given by the wrapped lookup.
                if (adapter.headers[viewType] != null) {
                    return manager.spanCount
                }
                return if ((adapter.footers[viewType] != null)) {
                    manager.spanCount
                } else {
                    lookup.getSpanSize(position)
                }
            }
            else -> {
                // This branch accepts only a null first argument.
                if (p0 != null)
                    throw ClassCastException()
                return SuspendBlock(
                    2, p2, owner as ScopeOwner
                )
            }
        }
    }

}
