package app.cleaner

import android.view.View
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

// ============================================================
// Method: DeepCleanerActivity.hideText
// ============================================================

private fun DeepCleanerActivity.hideText() {
    // The empty-state text is hidden before the apps reload.
    binding.emptyText.visibility = View.GONE
    reloadApps()
}
