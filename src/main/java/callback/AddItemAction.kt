package callback

import app.adapter3.DateGroupNode
import app.adapter3.FileItem
import app.adapter3.FileTreeAdapter

/** Puts a scanned file into its date group of a file list's adapter. */
typealias AddItemAction = (FileTreeAdapter, DateGroupNode, FileItem) -> Unit
