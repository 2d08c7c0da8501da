package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Same as DeleteFilesCoroutine2 but returns false when the file was not deleted, else
 * ArrayList.add, which is true.
 */
fun DeleteFilesSumCoroutine(item: FileItem, deletedPaths: ArrayList<String>, totalSize: Ref.LongRef) : Boolean {
    if (!FileUtils.delete(item.path)) return false
    totalSize.element += item.size
    return deletedPaths.add(item.path)
}
