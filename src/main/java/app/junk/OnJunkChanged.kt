package app.junk

import app.saf.DocumentFileNode

/**
 * Event that carries a plain path, a DocumentFileNode, or neither, since both fields default to
 * null.
 */
data class OnJunkChanged(
    val path: String? = null,
    val documentFile: DocumentFileNode? = null,
)
