package imagecompress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imageutil.ImageUtil
import java.io.File

/**
 * Make sure that the image file is stored in the expected compress format
 *
 * @property format required format of the destination image
 */
class FormatConstraint(private val format: Bitmap.CompressFormat) : Compressor {
    /**
     * Satisfied only when the file's current format already equals the requested one.
     */
    override fun isSatisfied(imageFile: File): Boolean = format == ImageUtil.getImageFormat(imageFile)
    override fun compress(imageFile: File): File {
        val currentFile = ImageUtil.destinationDirectory
        // Full decode with no sampling, so the bitmap keeps the original dimensions.
        val decodedBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val rotatedBitmap = ImageUtil.rotateIfRequired(imageFile, decodedBitmap)
        return ImageUtil.compressBitmap(imageFile, rotatedBitmap, format = format)
    }

}
