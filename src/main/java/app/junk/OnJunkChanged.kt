package app.junk

import app.saf.DocumentFileNode

/**
 * Event that carries a plain path, a DocumentFileNode, or neither, since both fields default to
 * null. kind tells which sender posted it: 2 for a plain folder, 1 for an Android/data document.
 */
data class OnJunkChanged(
    val path: String? = null,
    val documentFile: DocumentFileNode? = null,
    val kind: Int = 0,
)
