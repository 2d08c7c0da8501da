package app.apps.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import app.clean2.AppInfoHelper
import java.io.ByteArrayOutputStream

object AppIconEncoder {
    @JvmStatic
    fun encodeDrawable(drawable: Drawable): String {
        val backing: Bitmap = when {
            // Reuses an existing bitmap directly instead of redrawing it.
            drawable is BitmapDrawable && drawable.bitmap != null ->
                drawable.bitmap
            else -> {
                // Drawables without an intrinsic size, which report zero or -1, get a 1x1 bitmap
                // instead.
                val created = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } else {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }
                // Render the drawable into the new bitmap
                val canvas = Canvas(created)
                // Bounds must match the canvas or the drawable renders at the wrong size.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                created
            }
        }

        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        backing.compress(Bitmap.CompressFormat.PNG, 100, out)
        // DEFAULT inserts line breaks, so decoders must accept wrapped Base64.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    suspend fun fetchAndStore(
        context: Context,
        onAppFetchCompleted: AppQueryCoroutine,
        onItemFetched: AppManagerLoader
    ) {
        // Any exception during collection is swallowed, so callers see no failure.
        try {
            AppInfoHelper.collectAppUsage(
                context,
                { onAppFetchCompleted(it) },
                { onItemFetched() },
                -1L,
            )
        } catch (e: Exception) {
            // Errors while collecting are ignored
        }
    }
}
