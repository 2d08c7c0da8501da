package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Same as DeleteFilesCoroutine2 but returns ArrayList.add, which is always true.
 */
fun DeleteFilesSumCoroutine(item: FileItem, deletedPaths: ArrayList<String>, totalSize: Ref.LongRef) : Boolean {
    FileUtils.delete(item.path)
    totalSize.element += item.size
    return deletedPaths.add(item.path)
}
