/*
 * Registers one provider built with type 1 and gives each row view type 100 when it is a
 * DateGroupNode, or 101 otherwise.
 */
package app.adapter3

import app.adapter.FileGroupAdapterBase
import app.model.ListItem

open class FileTreeAdapter : FileGroupAdapterBase() {

    init {
        addItemProvider(FileGroupNodeProvider(1))
    }

    final override fun getItemViewType(i: Int, data: List<ListItem>): Int {
        val item = data[i]
        if (item is DateGroupNode) {
            return 100
        } else {
            return 101
        }
    }
}
