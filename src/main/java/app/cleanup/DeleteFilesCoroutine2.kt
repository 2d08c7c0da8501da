package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Records path and adds size to totalSize when the delete succeeded.
 */
fun DeleteFilesCoroutine2(item: FileItem, deletedPaths: ArrayList<String>, totalSize: Ref.LongRef) {
    if (FileUtils.delete(item.path)) {
        deletedPaths.add(item.path)
        totalSize.element += item.size
    }
}
