package app.cleaner

import coroutines.CoroutineLauncher
import app.concurrent.IoDispatchers
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

class StorageScanStarter(private val activity: DeepCleanerActivity) {
    suspend operator fun invoke() {
        // Only refreshes the empty state, and no scanning happens here.
        CoroutineLauncher.runOn(IoDispatchers.io, UpdateEmptyStateCoroutine(activity))
    }
}
