package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.DateGroupNode
import app.adapter3.FileItem

class FileGroupItemAdder(private val some: Int) :
    ((FileTreeAdapter, DateGroupNode, FileItem) -> Unit) {
    /**
     * some 0 places the item into its date group by size. Other values remove it and ignore any
     * exception.
     */
    override fun invoke(adapter: FileTreeAdapter, parentNode: DateGroupNode, fileItem: FileItem) {
        when (some) {
            0 -> {
                val fileNodes = parentNode.children
                var insertIndexx = -1
                // insert before the first item that is not larger, keeping the group sorted by size
                for (i in fileNodes.indices) {
                    // Ties go before the existing entry. With sizes 500, 300, 100, a new 300 lands
                    // at index 1.
                    if (fileItem.size >= (fileNodes[i] as FileItem).size) {
                        insertIndexx = i
                        break
                    }
                }
                if (insertIndexx >= 0) {
                    adapter.insertFileNode(parentNode, fileItem, insertIndexx)
                } else {
                    // Reached when no child is smaller or equal, which includes an empty group.
                    adapter.removeFile(parentNode, fileItem)
                }
            }
            else -> {
                try {
                    adapter.removeFile(parentNode, fileItem)
                } catch (throwable: Throwable) {
                }
            }
        }
    }
}
