/*
 * Loads the direct entries of Pictures/Screenshots in two passes. Mode 0 lists the folder on the
 * thread that runs it, posts one ActionRunnable per file to the UI thread, and then posts a mode 1
 * loader. The mode 1 loader refreshes the subtitle and the clean button.
 */
package app.cleanup

import android.os.Environment
import app.tasks.ActionRunnable
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity
import java.io.File

class ScreenshotLoader(activity: OldScreenshotPhotoActivity, mode: Int) : Runnable {
    val activity: OldScreenshotPhotoActivity
    val mode: Int

    override fun run(): Unit =
        if (this.mode != 0) {
            val count: Int = OldScreenshotPhotoActivity.initialCount
            this.activity.updateSubtitle()
            this.activity.updateCleanButton()
            Unit
        } else {
            val count: Int = OldScreenshotPhotoActivity.initialCount
            val activity = this.activity
            // The !! throws if the Pictures directory is unavailable, while a missing Screenshots
            // folder simply lists nothing. DCIM is not searched here.
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)!!
            val listFiles: Array<File>? = File(picturesDir, "Screenshots").listFiles()
            if (listFiles != null) {
                for (file in listFiles) {
                    this.activity.runOnUiThread(ActionRunnable(7, activity, file))
                }
            }
            // loading is cleared before the refresh is posted. Because runOnUiThread keeps
            // submission order, the refresh runs after every file item.
            this.activity.loading = false
            this.activity.runOnUiThread(ScreenshotLoader(this.activity, 1))
        }

    init {
        this.activity = activity
        this.mode = mode
    }
}
