package app.junk

import app.junk.model.JunkGroup
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity

class MediaItem(private val activity: JunkScanActivity) {

    /**
     * Builds the cache-spam group with junk type 1 (cache) and sort order 2.
     */
    fun createGroup(): JunkGroup {
        val cacheSpam = activity.getString(R.string.cache_spam)
        val mediaGroup = JunkGroup()
        mediaGroup.name = cacheSpam
        mediaGroup.junkType = 1
        mediaGroup.sortOrder = 2
        return mediaGroup
    }
}
