/*
 * Immutable event value carrying a single non-null path string.
 */
package app.junk

data class OnPhotoModified(val path: String)
