package app.tasks

import app.cleanup.FileSignatureScanner
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import java.io.File

/**
 * Int-coded runnable. Kinds 6 (hidden photos) and 13 (hidden videos) run a scanner's after-cancel
 * callback once its scan thread has ended. Kind 7 adds one screenshot file to the old-screenshots
 * list (posted by ScreenshotLoader).
 */
class ActionRunnable(val kind: Int, val owner: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6, 13 -> {
                (owner as FileSignatureScanner).scanThread?.join()
                (arg as () -> Unit).invoke()
            }
            7 -> {
                val file = arg as File
                FileGroupView.addItemWithDefaults(
                    (owner as OldScreenshotPhotoActivity).binding.imageGroup,
                    file.name, file.path, file.length(), file.lastModified()
                )
            }
        }
    }
}
