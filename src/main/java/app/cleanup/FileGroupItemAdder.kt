/*
 * Function object that places a FileItem under a DateGroupNode through a FileTreeAdapter, with the
 * placement rule chosen by some.
 */
package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.DateGroupNode
import app.adapter3.FileItem

class FileGroupItemAdder(private val some: Int) :
    ((FileTreeAdapter, DateGroupNode, FileItem) -> Unit) {
    override fun invoke(adapter: FileTreeAdapter, parentNode: DateGroupNode, fileItem: FileItem) {
        when (some) {
            0 -> {
                val fileNodes = parentNode.children
                // Stays -1 when the group is empty or every child is strictly larger, and the item
                // is then appended. Example: with child sizes 9, 5, 2 and a new size of 5, the
                // index is 1, so the new item goes before the old 5.
                var insertIndex = -1
                // insert before the first item that is not larger, keeping the group sorted by size
                for (i in fileNodes.indices) {
                    if (fileItem.size >= (fileNodes[i] as FileItem).size) {
                        insertIndex = i
                        break
                    }
                }
                if (insertIndex >= 0) {
                    adapter.insertFileNode(parentNode, fileItem, insertIndex)
                } else {
                    adapter.addItemToGroup(parentNode, fileItem)
                }
            }
            else -> {
                // Any Throwable from the append is caught and ignored, so the caller sees no
                // error.
                try {
                    adapter.addItemToGroup(parentNode, fileItem)
                } catch (throwable: Throwable) {
                }
            }
        }
    }
}
