/*
 * Holds one file's compression option and its output, where -1 or null means not set.
 */
package app.cleanup

import app.adapter3.FileItem

data class CompressResult(
    val item: FileItem,
    val itemOption: ItemCompressOption,
    var compressedSize: Long = -1L,
    var compressedPath: String? = null,
    var compressedWidth: Int = -1,
    var compressedHeight: Int = -1,
)
