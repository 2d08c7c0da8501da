package app.cleanup

import com.blankj.utilcode.util.FileUtils
import app.adapter3.FileItem
import kotlin.jvm.internal.Ref

suspend fun DeleteFileCoroutine3(deletedPaths: ArrayList<String>, freedBytes: Ref.LongRef, item: FileItem) {
    // Path and size are recorded only when the file was deleted.
    if (FileUtils.delete(item.path)) {
        deletedPaths.add(item.path)
        freedBytes.element += item.size
    }
}
