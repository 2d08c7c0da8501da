package com.quarinor.organizer.opencv

import android.graphics.Bitmap

/**
 * The image measures the cleanup scans use, computed on the Bitmap's pixels: a blur test from the
 * variance of the Laplacian of the grey image, and a 64-character average hash for similarity.
 */
object OpenCVMgr {
    /** A Laplacian variance below this marks the image as blurry. */
    const val BLUR_THRESHOLD = 50.0

    @JvmStatic
    fun isBlurry(bitmap: Bitmap): Boolean {
        return laplacianVariance(bitmap) < BLUR_THRESHOLD
    }

    /**
     * Variance of the 4-neighbour Laplacian over the grey values (0 to 255) of the inner pixels.
     * Sharp edges give large values; a smooth or blurred image gives values near 0.
     */
    @JvmStatic
    fun laplacianVariance(bitmap: Bitmap): Double {
        val w = bitmap.width
        val h = bitmap.height
        if (w < 3 || h < 3) {
            return 0.0
        }
        val gray = grayOf(bitmap)
        var sum = 0.0
        var sumSq = 0.0
        var n = 0
        for (y in 1 until h - 1) {
            for (x in 1 until w - 1) {
                val i = y * w + x
                val lap = gray[i - 1] + gray[i + 1] + gray[i - w] + gray[i + w] - 4 * gray[i]
                sum += lap
                sumSq += lap * lap
                n++
            }
        }
        val mean = sum / n
        return sumSq / n - mean * mean
    }

    /**
     * Shrinks the grey image to 8 x 8 by averaging the pixels of each cell, then writes '1' for
     * each cell brighter than the mean of the 64 cells and '0' otherwise.
     */
    @JvmStatic
    fun bitmapToHash(bitmap: Bitmap): String? {
        val w = bitmap.width
        val h = bitmap.height
        if (w < 8 || h < 8) {
            return null
        }
        val gray = grayOf(bitmap)
        val cells = DoubleArray(64)
        for (cy in 0 until 8) {
            val y0 = cy * h / 8
            val y1 = (cy + 1) * h / 8
            for (cx in 0 until 8) {
                val x0 = cx * w / 8
                val x1 = (cx + 1) * w / 8
                var s = 0.0
                for (y in y0 until y1) {
                    for (x in x0 until x1) {
                        s += gray[y * w + x]
                    }
                }
                cells[cy * 8 + cx] = s / ((y1 - y0) * (x1 - x0))
            }
        }
        val mean = cells.average()
        val hash = StringBuilder(64)
        for (c in cells) {
            hash.append(if (c > mean) '1' else '0')
        }
        return hash.toString()
    }

    private fun grayOf(bitmap: Bitmap): DoubleArray {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val gray = DoubleArray(w * h)
        for (i in pixels.indices) {
            val p = pixels[i]
            val r = (p shr 16) and 0xff
            val g = (p shr 8) and 0xff
            val b = p and 0xff
            gray[i] = 0.299 * r + 0.587 * g + 0.114 * b
        }
        return gray
    }
}
