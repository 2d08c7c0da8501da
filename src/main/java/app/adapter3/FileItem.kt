/*
 * A file entry for the list, exposing path, size, modification time and extras through
 * FileGroupInfo, with a mutable size, a selection flag and a link to its DateGroupNode. Equality
 * and hashing use the path alone, so two items with different fileId values but the same path are
 * equal. A null children value makes it a leaf.
 */
package app.adapter3

import app.file.io.FileCopier
import app.model.ListItem
import java.io.File

class FileItem(
    val name:String,
    private val itemPath:String,
    private var itemSize:Long,
    private val itemModified:Long,
    private val itemExtras: Map<String, Any>?,
    val fileId:Long,
) : ListItem(),FileGroupInfo {

    override fun getPath() = itemPath
    override fun getSize() = itemSize
    fun setSize(value: Long) {
        itemSize = value
    }
    override fun getModified() = itemModified
    override fun getExtras() = itemExtras

    var selected:Boolean = false
    var parent:DateGroupNode? = null

    val displayName: String
        get() = FileCopier.getFileExtension(File(path))

    override val children: List<*>?
        get() = null

    // 重写equals和hashCode
    override fun equals(other: Any?): Boolean {
        return other is FileItem && path == other.path
    }
    override fun hashCode() = path.hashCode()
    override fun getId() = fileId
}
