package com.quarinor.organizer.opencv

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Pixel arithmetic only: the plain Application is enough.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenCVMgrTest {

    /** A checkerboard of 4-pixel squares: hard edges everywhere. */
    private fun sharp(size: Int = 64): Bitmap {
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (y in 0 until size) for (x in 0 until size) {
            bmp.setPixel(x, y, if ((x / 4 + y / 4) % 2 == 0) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
        }
        return bmp
    }

    /** The same picture after a 7 x 7 box blur, repeated. */
    private fun blurred(src: Bitmap, passes: Int = 3): Bitmap {
        var cur = src
        repeat(passes) {
            val w = cur.width
            val h = cur.height
            val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            for (y in 0 until h) for (x in 0 until w) {
                var s = 0
                var n = 0
                for (dy in -3..3) for (dx in -3..3) {
                    val xx = x + dx
                    val yy = y + dy
                    if (xx in 0 until w && yy in 0 until h) {
                        s += cur.getPixel(xx, yy) and 0xff
                        n++
                    }
                }
                val g = s / n
                out.setPixel(x, y, (0xff shl 24) or (g shl 16) or (g shl 8) or g)
            }
            cur = out
        }
        return cur
    }

    private fun gradient(size: Int, flip: Boolean): Bitmap {
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        for (y in 0 until size) for (x in 0 until size) {
            val g = (if (flip) size - 1 - x else x) * 255 / (size - 1)
            bmp.setPixel(x, y, (0xff shl 24) or (g shl 16) or (g shl 8) or g)
        }
        return bmp
    }

    private fun agreement(a: String, b: String) = a.indices.count { a[it] == b[it] } / 64.0 * 100

    @Test
    fun sharpImageIsNotBlurryAndBlurredCopyIs() {
        val sharp = sharp()
        val soft = blurred(sharp)
        assertTrue(OpenCVMgr.laplacianVariance(sharp) > OpenCVMgr.BLUR_THRESHOLD)
        assertTrue(OpenCVMgr.laplacianVariance(soft) < OpenCVMgr.BLUR_THRESHOLD)
        assertFalse(OpenCVMgr.isBlurry(sharp))
        assertTrue(OpenCVMgr.isBlurry(soft))
    }

    @Test
    fun hashHas64CharactersAndNearIdenticalImagesAgreeAboveTheDefaultThreshold() {
        val base = gradient(64, false)
        val nearCopy = gradient(64, false).also { it.setPixel(10, 10, 0xFF808080.toInt()) }
        val other = gradient(64, true)
        val h1 = OpenCVMgr.bitmapToHash(base)
        val h2 = OpenCVMgr.bitmapToHash(nearCopy)
        val h3 = OpenCVMgr.bitmapToHash(other)
        assertNotNull(h1)
        assertEquals(64, h1!!.length)
        // 68 % is the similar-photos screen's default threshold.
        assertTrue(agreement(h1, h2!!) > 68)
        assertTrue(agreement(h1, h3!!) < 68)
    }
}
