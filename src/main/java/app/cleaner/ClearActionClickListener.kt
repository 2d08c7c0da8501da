/*
 * Handles a click on a DeepCleanerAppActivity according to the action code fixed when the listener
 * is created. Code 0 calls AppInfoHelper.requestAndroidDataAccess, and code 1 starts a deletion of
 * the selected junk items. Code 2 opens a warning dialog about clearing data, and any other code
 * opens one about clearing cache. Both dialogs pass a DeepCleanerAction built with 0 for the data
 * case or 1 for the cache case.
 */
package app.cleaner

import android.view.View
import app.clean2.AppInfoHelper
import app.dialog.AskDialog
import app.splash.CallbackFunction
import androidx.lifecycle.lifecycleScope
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearActionClickListener(
    private val activity: DeepCleanerAppActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AppInfoHelper.requestAndroidDataAccess(activity)
            }
            1 -> { // only starts when at least one junk item is selected
                // Adds up selectedCount across all junk items, for example 0 + 2 + 1 = 3, which
                // proceeds; if every count is 0 the click does nothing.
                val selectedItems = activity.junkItems.sumOf { it.selectedCount }
                if (selectedItems > 0) {
                    activity.showLoading()
                    // showLoading runs first, and the handler runs inside the activity's
                    // lifecycleScope, so it is cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        DeleteResultHandler(activity)()
                    }
                }
            }
            2 -> { // confirm clearing the app's data
                // The dialog only shows the prompt; clearing happens through
                // DeepCleanerAction(activity, 0) when the continue button is used.
                AskDialog(
                    activity,
                    activity.getString(R.string.warning),
                    activity.getString(R.string.message_clear_data),
                    R.drawable.ic_warning,
                    activity.getString(R.string.continue_action),
                    activity.getString(R.string.cancel),
                    DeepCleanerAction(activity, 0),
                    CallbackFunction(9)
                ).show()
            }
            else -> { // confirm clearing the app's cache
                // Same dialog as the data case, but with the cache message and
                // DeepCleanerAction(activity, 1).
                AskDialog(
                    activity,
                    activity.getString(R.string.warning),
                    activity.getString(R.string.message_clear_cache),
                    R.drawable.ic_warning,
                    activity.getString(R.string.continue_action),
                    activity.getString(R.string.cancel),
                    DeepCleanerAction(activity, 1),
                    CallbackFunction(10)
                ).show()
            }
        }
    }
}
