/*
 * Leaf list entry for one image with no children, exposing path, size, modification time, extras
 * and id through FileGroupInfo.
 */
package app.model.similar

import app.model.ListItem
import app.adapter3.FileGroupInfo

class ImageItem(name: String, private val itemPath : String, val size1 : Long,  val time : Long,  val exif : Map<String, Any>?, id: Long) : ListItem(), FileGroupInfo {
    private val itemId = id

    override val children: List<*>?
        get() = null

    override fun getPath() = itemPath

    var checked = false
    var group : GroupNode? = null

    /**
     * Equality and hashCode both use only the path, so entries for the same file match whatever
     * their id, checked flag or group.
     */
    override fun equals(other: Any?): Boolean {
        return other is ImageItem && path == other.path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun getModified(): Long {
        return time;
    }

    override fun getSize(): Long {
        return size1;
    }

    override fun getExtras(): Map<String, Any>? {
        return exif;
    }

    override fun getId(): Long {
        return itemId
    }
}
