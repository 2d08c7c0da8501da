/*
 * Puts a newly sorted app list into the adapter and redraws it.
 */
package app.cleaner

import app.apps.adapter.AppListAdapter
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerSortBy

fun updateSortedList(
    adapter: AppListAdapter,
    sortBy: DeepCleanerSortBy,
    sorted: java.util.ArrayList<DeepCleanerAppInfo>,
    activity: DeepCleanerActivity,
) {
    adapter.items = sortBy
    // Clearing first replaces the old contents instead of appending; the full redraw and the
    // empty-state update follow so both reflect the new list.
    adapter.selectedPaths.apply {
        clear()
        addAll(sorted)
    }
    adapter.notifyDataSetChanged()
    activity.updateEmptyState()
}
