package com.bumptech.glide

import android.content.Intent
import android.net.Uri
import fileops.FileOperator

/**
 * The app's own uri-permission helper that sits under this library package (not Glide). Only the
 * members that callers use are here.
 */
object new__2 {

    /** Grants this app read access to uri; false when that fails. */
    @JvmStatic
    fun static__3(uri: Uri): Boolean {
        val context = FileOperator.context ?: return false
        return try {
            context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /** Takes back the read access given by static__3. */
    @JvmStatic
    fun abstract__3(uri: Uri) {
        val context = FileOperator.context ?: return
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
