/*
 * Deletes an item's file, records its path and adds its size to a shared running total.
 */
package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

internal fun deleteFile(item: FileItem, paths: ArrayList<String>, total: Ref.LongRef) {
    FileUtils.delete(item.path)
    paths.add(item.path)
    total.element += item.size
}
