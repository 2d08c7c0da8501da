/*
 * Compresses one photo for the result screen and fills its CompressResult with the output path,
 * byte size and pixel size, then posts a refresh of adapter item resultIndex. The compression runs
 * on the IO dispatcher through CompressCacheLambda. Every Throwable is swallowed, including a null
 * sharedHolder.
 */
package app.cleanup

import android.graphics.BitmapFactory
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import compression.CompressCacheLambda
import java.io.File

class ImageSizeLoader(
    private val compressResult: CompressResult,
    private val activity: CompressPhotoResultActivity,
    private val resultIndex: Int
) {

    suspend fun load() {
        try {
            val opt = compressResult.itemOption
            // When resolution changes are not allowed, the original width and height replace the
            // option's target size.
            val targetW = if (CompressPhotoResultActivity.sharedHolder!!.allowChangeResolution) opt.width else opt.originalWidth
            val targetH = if (CompressPhotoResultActivity.sharedHolder!!.allowChangeResolution) opt.height else opt.originalHeight

            val item = compressResult.item
            val srcFile = File(item.path)
            // Without allowChangeQuality the quality is 100 whatever opt.quality holds.
            val targetQuality = if (CompressPhotoResultActivity.sharedHolder!!.allowChangeQuality) opt.quality else 100

            val cacheCfg = ImageQualityConfigurer(targetQuality, targetW, targetH)
            val outFile = CoroutineLauncher.withDispatcher(
                CoroutineDispatchers.io,
                CompressCacheLambda(cacheCfg, activity, srcFile)
            ) as File

            compressResult.compressedPath = outFile.absolutePath
            val stat = outFile.length()
            compressResult.compressedSize = stat
            // decodeFile returns null for an undecodable file. The resulting exception is caught
            // below after compressedPath and compressedSize are already set, and the refresh is
            // never posted.
            val bmp = BitmapFactory.decodeFile(outFile.absolutePath)
            compressResult.compressedWidth = bmp.width
            compressResult.compressedHeight = bmp.height
            bmp.recycle()
            activity.runOnUiThread(AdapterItemRefresher(activity, resultIndex, 3))
        } catch (err: Throwable) {
            // failures leave the result unchanged
        }
    }
}
