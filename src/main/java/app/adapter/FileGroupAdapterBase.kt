package app.adapter

import app.adapter2.BaseListAdapter
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The grouped list adapter of the cleanup screens: BRVAH's node adapter under the names its
 * callers use. Rows are app.model.ListItem nodes; a group's rows follow it while it is expanded.
 */
abstract class FileGroupAdapterBase : BaseNodeAdapter() {

    /** The view type of the row at [i], chosen from the flat list [data]. */
    open fun getItemViewType(i: Int, data: List<app.model.ListItem>): Int = 0

    open fun getItemType(position: Int, data: MutableList<Any>): Int =
        @Suppress("UNCHECKED_CAST")
        getItemViewType(position, data as List<app.model.ListItem>)

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        @Suppress("UNCHECKED_CAST")
        return getItemType(position, data as MutableList<Any>)
    }

    /** Registers a row provider written as a BaseListAdapter. */
    fun addItemProvider(provider: BaseListAdapter) {
        addNodeProvider(ListProvider(provider))
    }

    /** The row provider registered for [viewType], or null. */
    fun providerOf(viewType: Int): BaseItemProvider<BaseNode>? = getItemProvider(viewType)

    fun positionOf(node: BaseNode?): Int = if (node == null) -1 else getItemPosition(node)

    fun parentIndexOf(node: BaseNode): Int = findParentNode(node)

    fun setData(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        setList(list as List<BaseNode>)
    }

    fun addGroup(group: BaseNode) = addData(group)

    fun addGroupAt(position: Int, group: BaseNode) = addData(position, group)

    fun removeGroup(group: BaseNode) = remove(group)

    /** Adds [item] to the end of [group]. */
    fun addItemToGroup(group: BaseNode, item: BaseNode) = nodeAddData(group, item)

    fun insertFileNode(group: BaseNode, item: BaseNode, index: Int) = nodeAddData(group, index, item)

    fun removeChild(group: BaseNode, item: BaseNode) = nodeRemoveData(group, item)

    fun removeItemFromGroup(group: BaseNode, item: BaseNode) = nodeRemoveData(group, item)

    /** Hands BRVAH's provider calls to a BaseListAdapter. */
    private class ListProvider(val rows: BaseListAdapter) : BaseNodeProvider() {
        override val itemViewType: Int
            get() = rows.getItemCount()
        override val layoutId: Int
            get() = rows.layoutId

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            rows.context = context
            rows.convert(helper, item)
        }
    }
}
