package app.notification

import app.splash.CallbackDispatcher
import com.quarinor.organizer.ui.main.MainActivity

/**
 * A posted task; kind picks what target is and what runs.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // MainActivity, at most once a minute on resume: asks for notifications, or offers the
            // rating when they are on (CallbackDispatcher kind 15, not paused).
            12 -> CallbackDispatcher(target as MainActivity, 15).invoke(false)
        }
    }
}
