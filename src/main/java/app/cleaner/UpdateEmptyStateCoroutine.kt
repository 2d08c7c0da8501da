/*
 * After a scan, shows either the app list or the empty layout, depending on whether the adapter
 * has any selectedPaths, then dismisses the loading indicator. UpdateEmptyStateCoroutine wraps
 * this as a suspend function with no arguments.
 */
package app.cleaner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

// ============================================================
// Method: DeepCleanerActivity.updateEmptyState
// ============================================================

internal fun DeepCleanerActivity.updateEmptyState() {
    val recyclerView = binding.appsList as RecyclerView
    val emptyLayout = binding.noAppsLayout as View
    // Scrolling to the top before the visibility swap means a list that is shown again starts at
    // its first row.
    recyclerView.scrollToPosition(0)
    if (adapter.selectedPaths.size == 0) {
        // INVISIBLE, unlike GONE, keeps the list's space in the layout.
        recyclerView.visibility = View.INVISIBLE
        emptyLayout.visibility = View.VISIBLE
    } else {
        recyclerView.visibility = View.VISIBLE
        emptyLayout.visibility = View.INVISIBLE
    }
    dismissLoading()
}

/**
 * The coroutine StorageScanStarter runs once the app scan has ended.
 */
class UpdateEmptyStateCoroutine(private val activity: DeepCleanerActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.updateEmptyState()
    }
}
