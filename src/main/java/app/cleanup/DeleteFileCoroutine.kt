/*
 * Deletes the item's file through FileUtils and appends its path to the caller's list.
 */
package app.cleanup

import com.blankj.utilcode.util.FileUtils
import app.adapter3.FileItem

fun deleteFile(item: FileItem, deleted: MutableList<String?>): Unit {
    FileUtils.delete(item.path)
    deleted.add(item.path)
}
