package callback

import app.adapter3.DateGroupNode
import app.adapter3.FileItem
import app.adapter3.FileTreeAdapter

/**
 * Puts a file row into its date group in the adapter (FileGroupItemAdder).
 */
typealias AddItemAction = (FileTreeAdapter, DateGroupNode, FileItem) -> Unit
