/*
 * A no-argument callback for the big-file screen whose action code picks one of four behaviours.
 * Codes 0 and 1 hand a BigFileUiTask to the UI thread. Code 2 ends loading and checks for an empty
 * result. Any other code launches the delete coroutine in the activity's lifecycle scope on the
 * main dispatcher, but only when at least one file is selected.
 */
package app.cleanup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.concurrent.IoDispatchers
import coroutines.CoroutineLauncher
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity

class BigFileCallbacks(
    private val sourceActivity: BigFileActivity,
    private val actionCode: Int
) : () -> Unit {

    override fun invoke() {
        val activityRef = sourceActivity
        when (actionCode) {
            0 -> {
                // runOnUiThread runs the task at once when already on the main thread, and posts
                // it otherwise.
                activityRef.runOnUiThread(BigFileUiTask(activityRef, 0))
            }
            1 -> {
                activityRef.runOnUiThread(BigFileUiTask(activityRef, 1))
            }
            2 -> {
                // Loading is dismissed before the count check, so the empty view appears only
                // after the indicator has gone.
                activityRef.dismissLoading()
                val totalFound = activityRef.totalCount
                // If nothing was found, the empty view is shown once loading ends.
                if (totalFound == 0) {
                    activityRef.binding.noDataView.root.visibility = View.VISIBLE
                }
            }
            else -> {
                if (activityRef.binding.fileGroup.getAllSelected().isNotEmpty()) {
                    CoroutineLauncher.launch(
                        owner = activityRef.lifecycleScope,
                        dispatcher = kotlinx.coroutines.Dispatchers.Main,
                        coroutineBlock = { deleteFilesCoroutine(activityRef) },
                        startMode = 2
                    )
                }
            }
        }
    }
}
