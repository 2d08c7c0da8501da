package imagecompress

import android.graphics.BitmapFactory
import imageutil.ImageUtil
import java.io.File

/**
 * Make sure that the bitmap has same inSampleSize as the expected one
 * (i.e., reqWidth / reqHeight)
 *
 * @property reqHeight required height of the destination bitmap
 * @property reqWidth required width of the destination bitmap
 */
class SampleSizeConstraint(
    private val reqWidth: Int,
    private val reqHeight: Int
) : Compressor {
    override fun isSatisfied(imageFile: File): Boolean {
        // Bounds-only decode fills in the width and height without allocating pixels, so this
        // check stays cheap.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        val sampleSize = ImageUtil.calculateInSampleSize(options, reqWidth, reqHeight)
        // Satisfied once the image needs no further downsampling to fit reqWidth by reqHeight.
        return sampleSize <= 1
    }

    override fun compress(imageFile: File): File {
        val decodedBitmap = ImageUtil.decodeSampledBitmap(imageFile, reqWidth, reqHeight)
        val rotatedBitmap = ImageUtil.rotateIfRequired(imageFile, decodedBitmap)
        return ImageUtil.compressBitmap(imageFile, rotatedBitmap)
    }
}
