/*
 * Removes the selected items through the adapter with a callback that refreshes the summary, then
 * on the main thread hides loading and shows a congratulation dialog.
 */
package app.clean

import app.organizer.tasks.ResultDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuickCleanActivity.RunQuickCleanTask() {
    adapter.removeSelected(destroyed) { item, _ ->
        updateSummary()
    }
    //显示提示
    withContext(Dispatchers.Main) {
        dismissLoading()
        MaterialAlertDialogBuilder(this@RunQuickCleanTask).apply {
            setTitle(getString(R.string.congratulations))
            setMessage(getString(R.string.first_cleanup_done))
            setPositiveButton(android.R.string.ok, ResultDialogClickListener(this@RunQuickCleanTask,1))
            // Not cancelable, so the dialog closes only through its OK listener.
            setCancelable(false)
            show()
        }
    }
}
