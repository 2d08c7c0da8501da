/*
 * Sorts apps off the main thread, then switches to the main thread only to pass the sorted list to
 * updateSortedList.
 */
package app.cleaner

import app.apps.adapter.AppListAdapter
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerSortBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sorts a copy of the adapter's apps by [sortBy] and hands the sorted list to the adapter on the main
 * thread.
 */
internal suspend fun sortApps(
    viewModel: AppListAdapter,
    sortBy: DeepCleanerSortBy,
    activity: DeepCleanerActivity
) {
    // The mapped result is copied into a new ArrayList, so sorting never reorders the adapter's
    // own list; an element that isn't a DeepCleanerAppInfo throws ClassCastException.
    val selectedPaths = ArrayList<DeepCleanerAppInfo>(viewModel.selectedPaths.map { it as DeepCleanerAppInfo })
    when (sortBy) {
        // Every case sorts ascending and skips lists of 0 or 1 items; names compare
        // case-sensitively, so "Zoo" sorts before "apple".
        DeepCleanerSortBy.Name -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> a.appName.compareTo(b.appName) }
        DeepCleanerSortBy.Frequency -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> a.launchCount.compareTo(b.launchCount) }
        // lastUpdated is a String, so it is compared as text, and the order depends on how that
        // string is formatted.
        DeepCleanerSortBy.UpdateTime -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> a.lastUpdated.compareTo(b.lastUpdated) }
        DeepCleanerSortBy.DataSize -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> a.dataBytes.compareTo(b.dataBytes) }
        DeepCleanerSortBy.CacheSize -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> a.cacheBytes.compareTo(b.cacheBytes) }
        // Compares the sum of app, data and cache bytes: 100 + 20 + 5 = 125 sorts before 90 + 50 +
        // 0 = 140.
        DeepCleanerSortBy.TotalSize -> if (selectedPaths.size > 1) selectedPaths.sortWith { a, b -> (a.appBytes + a.dataBytes + a.cacheBytes).compareTo(b.appBytes + b.dataBytes + b.cacheBytes) }
    }
    withContext(Dispatchers.Main) {
        updateSortedList(viewModel, sortBy, selectedPaths, activity)
    }
}
