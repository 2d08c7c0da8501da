/*
 * Handles clicks on the deep-cleaner screen according to an action code fixed at construction.
 * Code 0 requests usage access with DeepCleanFunction as the follow-up; any other code opens a
 * single-choice sort dialog.
 */
package app.cleaner

import android.app.AlertDialog
import android.view.View
import com.just.agentweb.switch__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerSortBy
import app.clean2.AppInfoHelper

internal class DeepCleanerClickListener(private val activity: DeepCleanerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                AppInfoHelper.requestUsageAccess(
                    activity.applicationContext,
                    DeepCleanFunction(activity, 3)
                )
            }
            else -> {
                // The preselected row is the ordinal of the adapter's current items cast to
                // DeepCleanerSortBy, so the sort_by_types array order must match the enum order; a
                // value of another type throws on the cast, and the chosen row is handled by
                // switch__2(activity, 1).
                val sortByTypes = activity.resources.getStringArray(R.array.sort_by_types)
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.resources.getString(R.string.sort_by))
                builder.setSingleChoiceItems(
                    sortByTypes,
                    (activity.adapter.items as DeepCleanerSortBy).ordinal, switch__2(activity, 1)
                )
                builder.create().show()
            }
        }
    }

}
