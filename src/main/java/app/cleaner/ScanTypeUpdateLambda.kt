/*
 * Handles one object found during a scan. It shows the object's path on the scan view, files the
 * object into one of the activity's junk groups 0 to 5 and shows that group's label as the current
 * scan type. Objects marked disabled forever, as deletion marks them, only update the path. App
 * cache goes to group 0. Otherwise the MIME type routes images, videos and audio to groups 1, 2
 * and 3 or 4, and everything else to group 5.
 */
package app.cleaner

import android.webkit.MimeTypeMap
import app.clean.CleanObject
import app.clean.JunkCleaner
import app.clean.UriPathInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import com.quarinor.organizer.ui.widget.GlobalScanView
import java.util.Locale
import java.util.Objects

class ScanTypeUpdateLambda(private val cleanObject: CleanObject, private val activity: AppCleanerActivity, private val uriPathInfo: UriPathInfo?) {

    suspend operator fun invoke() {
        Objects.toString(cleanObject)
        val txt: String
        val scanView = activity.binding.scanView as GlobalScanView
        val path = uriPathInfo?.path ?: ""
        scanView.setJunkTypeDetail(path)
        // Returning after the path update keeps already deleted objects out of the groups.
        if (cleanObject.disabledForever) {
            return
        }
        if (cleanObject.type == CleanObjectType.APP_CACHE) {
            activity.junkItems[0].addItem(cleanObject)
            txt = activity.getString(R.string.cache_spam)
            scanView.setCurScanType(txt)
            return
        }

        // Sort the object into a junk group by its MIME type
        val mimeType = JunkCleaner.getItemMimeType(activity.applicationContext, cleanObject)
        // Substring matching means any type containing "image", such as "image/png", lands here,
        // and the checks run in order, so the first match wins.
        if (mimeType.contains("image")) {
            activity.junkItems[1].addItem(cleanObject)
            txt = activity.getString(R.string.photo)
            scanView.setCurScanType(txt)
        } else if (mimeType.contains("video")) {
            activity.junkItems[2].addItem(cleanObject)
            txt = activity.getString(R.string.video)
            scanView.setCurScanType(txt)
        } else if (mimeType.contains("audio")) {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            // Only audio whose mapped extension is m4a goes to the voice group 4. A null or any
            // other extension goes to group 3.
            if (extension == null || extension.lowercase(Locale.ROOT) != "m4a") {
                activity.junkItems[3].addItem(cleanObject)
                txt = activity.getString(R.string.audio)
                scanView.setCurScanType(txt)
            } else {
                activity.junkItems[4].addItem(cleanObject)
                txt = activity.getString(R.string.voice)
                scanView.setCurScanType(txt)
            }
        } else {
            activity.junkItems[5].addItem(cleanObject)
            txt = activity.getString(R.string.file)
            scanView.setCurScanType(txt)
        }
    }
}
