/*
 * Group row holding its child items; it compares equal only to itself.
 */
package app.model.similar

import app.model.ListItemBase
import app.model.ListItem

class GroupNode(override val children: MutableList<ListItem>) : ListItemBase() {

    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
