/*
 * Runnable that adds one file entry to the group widget of one of four screens when it is run. The
 * constructor fixes the host activity and some. run casts the activity to the screen that some
 * selects and passes the name, path, size, date, options and flags to that widget's addItem.
 */
package app.cleanup

import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView

/**
 * The activity's real class must match the screen that some selects, or the cast in run throws
 * ClassCastException.
 */
class DelayedFileInsert(
    private val activity: CallbackAdBaseActivity, private val name: String, private val path: String,
    private val size: Long, private val date: Long, private val options: Map<String, Any>?, private val flags: Long,
    private val some: Int
) : Runnable {
    override fun run() {
        activity.run {
            // Any value other than 0, 1 and 2, negative ones included, is treated as the
            // similar-photo screen.
            when (some) {
                0 -> {
                    (this as BlurPhotoActivity).binding.imageGroup.addItem(name, path, size, date, options, flags)
                }
                1 -> {
                    (this as CompressPhotoMainActivity).binding.fileGroupView.addItem(name, path, size, date, options, flags)
                }
                2 -> {
                    (this as PhotoExifActivity).binding.imageGroup.addItem(name, path, size, date, options, flags)
                }
                else -> {
                    (this as SimilarPhotoActivity).binding.similarGroup.addItem(name, path, size, date, options, flags)
                }
            }
        }
    }
}
