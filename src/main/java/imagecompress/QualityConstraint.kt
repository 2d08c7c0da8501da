/*
 * Re-encodes an image at a fixed quality, applying any needed rotation. Once compress has run, the
 * constraint reports itself satisfied, so a check-then-compress loop stops after one pass.
 */
package imagecompress

import android.graphics.BitmapFactory
import imageutil.ImageUtil
import java.io.File

class QualityConstraint(private val quality: Int) : Compressor {

    private var compressed = false

    /**
     * Ignores the file: this is false until compress runs on this instance, then true for every
     * file.
     */
    override fun isSatisfied(imageFile: File): Boolean = compressed

    override fun compress(imageFile: File): File {

        val currentFile = ImageUtil.destinationDirectory
        val decodedBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val rotatedBitmap = ImageUtil.rotateIfRequired(imageFile, decodedBitmap)

        val file = ImageUtil.compressBitmap(
            imageFile,
            rotatedBitmap,
            quality = quality
        )

        compressed = true
        return file
    }


}
