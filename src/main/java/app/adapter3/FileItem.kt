package app.adapter3

import app.file.io.FileCopier
import app.node.ListItem
import java.io.File

/**
 * Identity is the path alone. Items with the same path but a different fileId, size or selection
 * are equal and hash alike.
 */
class FileItem(
    val name:String,
    override val path:String,
    override var size:Long,
    override val modified:Long,
    override val extras: Map<String, Any>?,
    val fileId:Long,
) : ListItem(),FileGroupInfo {

    /**
     * selected and parent can change, and neither is part of equals or hashCode.
     */
    var selected:Boolean = false
    var parent:DateGroupNode? = null

    val displayName: String
        get() = FileCopier.getFileExtension(File(path))

    /**
     * A null children list marks this as a leaf row.
     */
    override val children: List<*>?
        get() = null

    // 重写equals和hashCode
    override fun equals(other: Any?): Boolean {
        return other is FileItem && path == other.path
    }
    override fun hashCode() = path.hashCode()
    override val id: Long
        get() = fileId
}
