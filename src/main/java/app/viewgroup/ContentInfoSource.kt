package app.viewgroup

import android.content.ClipData
import android.view.ContentInfo

/** A content payload (clip, source, flags) backed by a platform ContentInfo. */
interface ContentInfoSource {
    fun getWrapped(): ContentInfo

    fun getClip(): ClipData

    fun getSource(): Int

    fun getFlags(): Int
}
