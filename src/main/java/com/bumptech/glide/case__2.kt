package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's own helper class that sits under this library package (not Glide). Only the members
 * that callers use are here.
 */
object case__2 {

    /**
     * Opens uri in an app the user picks from the system chooser titled title. The read grant
     * lets the chosen app read a FileProvider or SAF uri.
     */
    @JvmStatic
    fun interface__3(context: Context, uri: Uri, mime: String?, title: String) {
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(view, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
