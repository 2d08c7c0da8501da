package app.permission2

import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import com.quarinor.organizer.ui.permission.PermissionHandlerActivity
import com.quarinor.organizer.ui.permission.PermissionRecheckCoroutine

// Delay 500 ms, then at 500 ms intervals run a permission coroutine
class PermissionRequestCoroutine(val activity: PermissionHandlerActivity) {
    suspend fun run() {
        CoroutineLauncher.delay(500)
        // There is no exit condition; the loop ends only when an exception, such as cancellation,
        // escapes.
        while (true) {
            val main = CoroutineDispatchers.main
            // Each pass runs a fresh recheck on the main thread, since a granted access starts
            // screens from the waiting action.
            CoroutineLauncher.withContext(main) { PermissionRecheckCoroutine(activity) }
            CoroutineLauncher.delay(500)
        }
    }
}
