package app.clean2

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the play mark over a video thumbnail once it has loaded. When the load fails the mark is
 * hidden: kind 0 with GONE, any other kind with INVISIBLE, which keeps its space.
 */
class RowHolder(private val kind: Int, private val icPlay: View?) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        icPlay?.visibility = if (kind == 0) View.GONE else View.INVISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        icPlay?.visibility = View.VISIBLE
        return false
    }
}
