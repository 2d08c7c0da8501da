package app.clean

import android.net.Uri

/**
 * Snapshot of a scanned file: URI and path, its parent directory, size,
 * last-modified time, and whether it is a directory.
 */
data class FileInfo(
    val uri: Uri?,
    val path: String?,
    val parent: String,
    val totalSize: Long,
    val lastModified: Long,
    val isDirectory: Boolean
)
