package app.adapters

import android.graphics.BitmapFactory
import app.cleanup.AdapterItemRefresher
import app.cleanup.CompressResult
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import java.io.File

/**
 * Fills one compress result row from the compressed file and refreshes that row; a failure leaves
 * the row unchanged.
 */
class CompressCallback(
    private val result: CompressResult,
    private val activity: CompressPhotoResultActivity,
    private val index: Int
) {
    fun onSuccess(file: File) {
        result.compressedPath = file.absolutePath
        result.compressedSize = file.length()
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        result.compressedWidth = bounds.outWidth
        result.compressedHeight = bounds.outHeight
        activity.runOnUiThread(AdapterItemRefresher(activity, index, 1))
    }

    fun onError(e: Throwable) {
    }
}
