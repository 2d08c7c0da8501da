package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Records path and adds size to totalSize, whatever the delete returned.
 */
fun DeleteFilesCoroutine2(item: FileItem, deletedPaths: ArrayList<String>, totalSize: Ref.LongRef) {
    FileUtils.delete(item.path)
    deletedPaths.add(item.path)
    totalSize.element += item.size
}
