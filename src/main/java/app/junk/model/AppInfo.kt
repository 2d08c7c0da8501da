package app.junk.model

import android.graphics.drawable.Drawable

/**
 * An installed app as the junk scans see it. cacheSize and dataSize stay 0 until a size query
 * fills them.
 */
class AppInfo {
    var name: String? = null
    var packageName: String? = null
    var icon: Drawable? = null
    var cacheSize: Long = 0
    var dataSize: Long = 0
}
