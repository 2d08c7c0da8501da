package imageutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers of the imagecompress constraints: decode, rotate by EXIF, and write back.
 */
object ImageUtil {

    /** Folder the compressed files are written to; null writes each beside its source. */
    var destinationDirectory: File? = null

    /** The format the file's extension names: png and webp, anything else JPEG. */
    fun getImageFormat(imageFile: File): Bitmap.CompressFormat =
        when (imageFile.extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

    private fun extensionOf(format: Bitmap.CompressFormat): String =
        when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }

    /** Turns [bitmap] upright as the file's EXIF orientation says. */
    fun rotateIfRequired(imageFile: File, bitmap: Bitmap): Bitmap {
        val orientation = ExifInterface(imageFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Writes [bitmap] in [format] at [quality] over [imageFile] (under the format's extension,
     * removing the old file when the name changes) and returns the written file.
     */
    fun compressBitmap(
        imageFile: File,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = getImageFormat(imageFile),
        quality: Int = 100
    ): File {
        val name = if (format == getImageFormat(imageFile)) imageFile.name
        else imageFile.nameWithoutExtension + "." + extensionOf(format)
        val result = File(destinationDirectory ?: imageFile.parentFile, name)
        result.parentFile?.mkdirs()
        FileOutputStream(result).use { bitmap.compress(format, quality, it) }
        if (result.absolutePath != imageFile.absolutePath) imageFile.delete()
        return result
    }

    /** The largest power of two that keeps the decoded size at or above reqWidth by reqHeight. */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /** Decodes the file subsampled to about reqWidth by reqHeight. */
    fun decodeSampledBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imageFile.absolutePath, options)
    }
}
