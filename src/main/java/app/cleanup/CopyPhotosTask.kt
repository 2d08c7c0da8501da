/*
 * Copies each compressed photo from the result activity back next to its original under an unused
 * name. It records every new absolute path in copiedPaths and passes the path, together with the
 * photo-optimization title string, to try__2.h.
 */
package app.cleanup

import app.file.io.FileCopier
import com.blankj.utilcode.util.FileUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import java.io.File

class CopyPhotosTask(
    private val resultActivity: CompressPhotoResultActivity,
    private val copiedPaths: ArrayList<String>
) {

    fun run() {
        val total = resultActivity.results.size
        for (i in 0 until total) {
            // Every entry must be a CompressResult, or the cast throws and the remaining entries
            // are not copied.
            val entry = resultActivity.results[i] as CompressResult
            val sourceFile = File(entry.item.path)
            val nameOnly = sourceFile.nameWithoutExtension
            val extension = FileCopier.getFileExtension(sourceFile)
            val parentDir = sourceFile.parentFile
            // For a.jpg the first candidate is a_copy.jpg; if that exists, a_copy_copy.jpg is
            // tried, and so on until the name is free.
            var targetTag = "${nameOnly}_copy"
            var outFile = File(parentDir, "$targetTag.$extension")
            while (outFile.exists()) {
                targetTag = "${targetTag}_copy"
                outFile = File(parentDir, "$targetTag.$extension")
            }
            val compressedFile = File(entry.compressedPath)
            FileUtils.copy(compressedFile, outFile)
            copiedPaths.add(outFile.absolutePath)
            com.bumptech.glide.try__2.h(
                outFile.absolutePath,
                resultActivity.getString(R.string.title_photo_optimization)
            )
        }
    }
}
