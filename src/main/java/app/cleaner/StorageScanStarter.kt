package app.cleaner

import coroutines.CoroutineLauncher
import coroutines.CoroutineDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

class StorageScanStarter(private val activity: DeepCleanerActivity) {
    suspend operator fun invoke() {
        // Only refreshes the empty state, and no scanning happens here. Views change, so it runs
        // on the main thread.
        CoroutineLauncher.runOn(CoroutineDispatchers.main, UpdateEmptyStateCoroutine(activity))
    }
}
