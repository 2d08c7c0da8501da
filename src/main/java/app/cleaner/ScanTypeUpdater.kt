/*
 * Sorts each scanned item into one of six junk buckets on the deep cleaner screen and shows the
 * current path and category on the scan view. App cache goes to bucket 0, and other items are
 * sorted by MIME type into image 1, video 2, audio 3, voice 4 and other 5, so junkItems needs at
 * least six entries.
 */
package app.cleaner

import android.webkit.MimeTypeMap
import app.clean.CleanObject
import app.clean.JunkCleaner
import app.clean.UriPathInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import com.quarinor.organizer.ui.widget.GlobalScanView

class ScanTypeUpdater(
    private val activity: DeepCleanerAppActivity,
    private val group: UriPathInfo?,
    private val item: CleanObject,
) {
    suspend fun update() {
        (activity.binding.scanView as GlobalScanView).setJunkTypeDetail(group?.path ?: "")
        // Items disabled forever still update the shown path but are not counted in any bucket.
        if (item.disabledForever) return

        if (item.type == CleanObjectType.APP_CACHE) {
            activity.junkItems[0].addItem(item)
            (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.cache_spam))
        } else {
            val mimeType = JunkCleaner.getItemMimeType(activity.applicationContext, item)
            // The substring checks run in order and the first match wins, so image/png goes to
            // bucket 1.
            when {
                mimeType.contains("image") -> {
                    activity.junkItems[1].addItem(item)
                    (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.photo))
                }

                mimeType.contains("video") -> {
                    activity.junkItems[2].addItem(item)
                    (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.video))
                }

                mimeType.contains("audio") -> {
                    // m4a recordings are grouped as voice, other audio separately
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    // The extension is null when the MIME map does not know the type, and such an
                    // item falls through to general audio.
                    if (extension != null && extension.lowercase() == "m4a") {
                        activity.junkItems[4].addItem(item)
                        (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.voice))
                        // Returning here keeps the item out of the audio bucket as well.
                        return
                    }
                    activity.junkItems[3].addItem(item)
                    (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.audio))
                }

                else -> {
                    activity.junkItems[5].addItem(item)
                    (activity.binding.scanView as GlobalScanView).setCurScanType(activity.getString(R.string.file))
                }
            }
        }
    }
}
