/*
 * Describes one file: optional package, type and name, plus required path and parent path.
 */
package app.clean

data class UriPathInfo(
    val packageName: String?,
    val type: String?,
    val name: String?,
    val path: String,
    val parentPath: String, // папка соачтавшая файл
)
