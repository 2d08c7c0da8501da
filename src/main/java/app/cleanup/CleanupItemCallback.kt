/*
 * Routes each file reported through the ActivityCallback to one of five cleanup screens, chosen by
 * the type given at construction. It wraps the file's name, path, position, timestamp and extra
 * map in a FileGroupAddTask tagged with a matching index and runs it on the UI thread. The
 * activity is cast to the screen the type implies, so a mismatched pair throws ClassCastException
 * before any task is built. Type 0 posts through the activity's own runOnUiThread, and the other
 * types go through FileOperations.runOnUiThreadAndWait.
 */
package app.cleanup

import app.callback.ActivityCallback
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity

/**
 * The type selects the screen: 0 is big files, 1 hidden photos, 2 hidden videos, 3 video
 * optimizing, and any other value screenshots. The activity must be an instance of that screen's
 * class.
 */
class CleanupItemCallback(
    private val activity: CallbackAdBaseActivity,
    private val type: Int,
) : ActivityCallback {

    override fun invoke(
        name: String,
        path: String,
        positionInList: Long,
        timestamp: Long,
        intent: Map<String, Any>,
    ) {
        when (type) {
            0 -> {
                BigFileActivity.DEFAULT_MODE
                activity as BigFileActivity
                // Activity.runOnUiThread runs the task at once when called on the UI thread;
                // otherwise it queues the task and returns without waiting for it.
                activity.runOnUiThread(
                    FileGroupAddTask(
                        activity,
                        name,
                        path,
                        positionInList,
                        timestamp,
                        intent,
                        0
                    )
                )
            }

            1 -> {
                HiddenPhotoActivity.DEFAULT_MODE
                FileOperations.screenWidth
                activity as HiddenPhotoActivity
                FileOperations.runOnUiThreadAndWait(
                    activity,
                    FileGroupAddTask(
                        activity,
                        name,
                        path,
                        positionInList,
                        timestamp,
                        intent,
                        1
                    )
                )
            }

            2 -> {
                FileOperations.screenWidth
                activity as HiddenVideoActivity
                FileOperations.runOnUiThreadAndWait(
                    activity,
                    FileGroupAddTask(
                        activity,
                        name,
                        path,
                        positionInList,
                        timestamp,
                        intent,
                        2
                    )
                )
            }

            3 -> {
                OptimizeVideoActivity.defaultFilter
                FileOperations.screenWidth
                activity as OptimizeVideoActivity
                FileOperations.runOnUiThreadAndWait(
                    activity,
                    FileGroupAddTask(
                        activity,
                        name,
                        path,
                        positionInList,
                        timestamp,
                        intent,
                        3
                    )
                )
            }

            else -> {
                // Every value outside 0–3, negatives included, lands here and is passed on as
                // index 4, so type 7 still builds the task with 4.
                ScreenshotPhotoActivity.DEFAULT_STATE
                FileOperations.screenWidth
                activity as ScreenshotPhotoActivity
                FileOperations.runOnUiThreadAndWait(
                    activity,
                    FileGroupAddTask(
                        activity,
                        name,
                        path,
                        positionInList,
                        timestamp,
                        intent,
                        4
                    )
                )
            }
        }
    }
}
