package app.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A row of the grouped file lists: a group holds its rows in children, a file row has none.
 */
abstract class ListItem : BaseExpandNode() {
    abstract val children: List<*>?

    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = children as MutableList<BaseNode>?
}
