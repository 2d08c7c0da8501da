/*
 * Returns view type 100 for GroupNode rows and 101 for every other ListItem.
 */
package app.model.similar

import app.adapter.FileGroupAdapterBase
import app.model.ListItem

class SimilarGroupAdapter : FileGroupAdapterBase() {
    override fun getItemType(position: Int, data: MutableList<Any>): Int {
        val item = data[position] as ListItem
        if(item is GroupNode)
            return 100;
        else
            return 101
    }
}
