package app.cleaner

import android.view.View
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

// ============================================================
// Method: DeepCleanerActivity.updateEmptyState
// ============================================================

private fun DeepCleanerActivity.updateEmptyState() {
    // A refreshed list starts again at its first item.
    binding.recyclerView.scrollToPosition(0)
    if (adapter.items.size == 0) {
        // INVISIBLE keeps the list's layout space while the empty view shows.
        binding.recyclerView.visibility = View.INVISIBLE
        binding.emptyLayout.visibility = View.VISIBLE
    } else {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.INVISIBLE
    }
    // Loading is dismissed in both branches.
    dismissLoading()
}
