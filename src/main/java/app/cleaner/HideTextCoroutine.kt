/*
 * Hides the no-usage message and reloads the app list. DeepCleanTask wraps this as a suspend
 * function that takes a scope, and it ignores both the scope and its completion argument.
 */
package app.cleaner

import android.view.View
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import kotlinx.coroutines.CoroutineScope

// ============================================================
// Method: DeepCleanerActivity.hideText
// ============================================================

internal fun DeepCleanerActivity.hideText() {
    (binding.noUsageText as View).visibility = View.GONE
    reloadApps()
}

/**
 * The coroutine DeepCleanFunction 3 launches once usage access is granted.
 */
class DeepCleanTask(
    private val activity: DeepCleanerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * hideText is not a suspend function, so it runs in whatever context invokes this task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.hideText()
    }
}
