package app.model.similar

import app.adapter.ExpandableItem
import app.adapter.ListItem

class GroupNode(val children: List<ListItem>) : ExpandableItem() {
    var expanded = false;
    override fun getChildNode(): List<ListItem> {
        return children
    }

    /**
     * Identity equality keeps two groups with equal children distinct.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
