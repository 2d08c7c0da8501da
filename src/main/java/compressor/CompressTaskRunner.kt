package compressor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.adapters.CompressCallback
import image.util.ImageSource
import java.io.File
import java.io.FileOutputStream

/**
 * Automatic photo compression: each input is decoded at a sample size chosen from its sides and
 * written as a JPEG into outputDir; the callback hears each result.
 */
class CompressTaskRunner {
    var activity: Activity? = null
    var inputs: MutableList<ImageSource> = mutableListOf()
    var outputDir: String? = null
    var callback: CompressCallback? = null

    fun execute() {
        for (input in inputs) {
            try {
                callback?.onSuccess(compress(File(input.path)))
            } catch (e: Throwable) {
                callback?.onError(e)
            }
        }
    }

    private fun compress(source: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        val bitmap = BitmapFactory.decodeFile(source.absolutePath, options)
            ?: throw IllegalArgumentException("Cannot decode " + source.absolutePath)
        val target = File(outputDir, source.nameWithoutExtension + ".jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        return target
    }

    // Sides are rounded up to even numbers; the long side is brought near 1280 px depending on the
    // aspect ratio.
    private fun sampleSize(width: Int, height: Int): Int {
        val w = if (width % 2 == 1) width + 1 else width
        val h = if (height % 2 == 1) height + 1 else height
        val longSide = maxOf(w, h)
        val shortSide = minOf(w, h)
        if (longSide <= 0) return 1
        val scale = shortSide.toFloat() / longSide
        return if (scale > 0.5625f) {
            when {
                longSide < 1664 -> 1
                longSide < 4990 -> 2
                longSide < 10240 -> 4
                else -> longSide / 1280
            }
        } else if (scale > 0.5f) {
            maxOf(1, longSide / 1280)
        } else {
            Math.ceil(longSide / (1280.0 / scale)).toInt().coerceAtLeast(1)
        }
    }
}
