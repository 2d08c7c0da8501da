/*
 * Deletes one file through FileUtils, adds its size to a shared running total and appends its path
 * to a shared result list.
 */
package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref

internal class DeleteFilesLambda(
    private val results: ArrayList<String>,
    private val totalSize: Ref.LongRef,
    private val fileInfo: FileItem
) {
    fun invoke(): Boolean {
        FileUtils.delete(fileInfo.path)
        totalSize.element += fileInfo.size
        val path = fileInfo.path
        return results.add(path)
    }
}
