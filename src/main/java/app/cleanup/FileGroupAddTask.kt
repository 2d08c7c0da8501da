/*
 * Runnable that adds one file entry to the file group of one of five screens. run casts the stored
 * activity to the screen that some picks. It then passes that screen's group widget, with the
 * name, path, size, date and options, to FileGroupView.addItemWithDefaults. Unlike
 * DelayedFileInsert, it carries no flags value.
 */
package app.cleanup

import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView

/**
 * options may be null and is passed on unchanged. The activity must be of the class that some
 * selects, or the cast throws ClassCastException.
 */
class FileGroupAddTask(
    private val activity: CallbackAdBaseActivity, private val name: String, private val path: String,
    private val size: Long, private val date: Long, private val options: Map<String, Any>?,
    private val some: Int
) : Runnable {
    override fun run() {
        activity.run {
            // 0 is big files, 1 hidden photos, 2 hidden videos and 3 video optimizing. Any other
            // value, negative ones included, goes to the screenshot screen.
            when (some) {
                0 -> {
                    FileGroupView.addItemWithDefaults((this as BigFileActivity).binding.fileGroup, name, path, size, date, options)
                }
                1 -> {
                    FileGroupView.addItemWithDefaults((this as HiddenPhotoActivity).binding.imageGroup, name, path, size, date, options)
                }
                2 -> {
                    FileGroupView.addItemWithDefaults((this as HiddenVideoActivity).binding.imageGroup, name, path, size, date, options)
                }
                3 -> {
                    FileGroupView.addItemWithDefaults((this as OptimizeVideoActivity).binding.fileGroupView, name, path, size, date, options)
                }
                else -> {
                    FileGroupView.addItemWithDefaults((this as ScreenshotPhotoActivity).binding.imageGroup, name, path, size, date, options)
                }
            }
        }
    }

}
