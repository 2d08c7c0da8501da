/*
 * Copies an image into the app cache and compresses it there: a caller-supplied function fills a
 * ConstraintSet, then each constraint recompresses the copy until satisfied.
 */
package compression

import android.content.Context
import app.file.io.FileCopier
import imagecompress.ConstraintSet
import java.io.File

class CompressCacheLambda(private val configure: (ConstraintSet) -> Unit, private val context: Context, private val imageFile: File) : suspend () -> File {
    override suspend fun invoke(): File {
        val constraintSet = ConstraintSet()
        configure(constraintSet)
        // Keeps only the source file name, so sources with equal names share one cache path.
        val cache = context.cacheDir.path + File.separator + "compressor" + File.separator + imageFile.name
        var cacheFile = File(cache)
        FileCopier.copyFile(imageFile, cacheFile)
        constraintSet.constraints.forEach { imageCompressor ->
            while (!imageCompressor.isSatisfied(cacheFile))
            {
                // The loop ends only once this constraint reports the returned file satisfied.
                cacheFile = imageCompressor.compress(cacheFile)
            }
        }
        return cacheFile
    }
}
