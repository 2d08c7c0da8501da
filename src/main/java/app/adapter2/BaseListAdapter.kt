/*
 * Declares the abstract adapter contract: subclasses supply the layout id, item count and per-item
 * binding, while two lazily created lists come from ListFactory's shared factories.
 */
package app.adapter2

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAdapter {
    val firstLazy: Lazy<MutableList<Any>> = lazy(LazyThreadSafetyMode.NONE, ListFactory.firstFactory)
    val secondLazy: Lazy<MutableList<Any>> = lazy(LazyThreadSafetyMode.NONE, ListFactory.secondFactory)
    abstract fun convert(holder: BaseViewHolder, item: Any)

    abstract val layoutId: Int

    lateinit var context: Context
    abstract fun getItemCount(): Int

}
