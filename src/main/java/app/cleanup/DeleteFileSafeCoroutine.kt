/*
 * Deletes one image file and adds its path and size to the caller's shared totals; any Throwable
 * is caught and ignored.
 */
package app.cleanup

import app.model.similar.ImageItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

suspend fun DeleteFileSafeCoroutine(item: ImageItem, deletedPaths: ArrayList<String?>, freedBytes: Ref.LongRef) {
    try {
        FileUtils.delete(item.path)
        deletedPaths.add(item.path)
        freedBytes.element += item.size
    } catch (e: Throwable) {
        // failures are ignored
    }
}
