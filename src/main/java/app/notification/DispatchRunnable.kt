package app.notification

import app.splash.CallbackDispatcher
import app.support2.ActivityCallback
import com.quarinor.organizer.ui.activity.organizer.SwipeView
import com.quarinor.organizer.ui.main.MainActivity

/**
 * Runnable posted by several callers; kind picks what runs and which type target holds. 10: the
 * organizer card's long-press check (target SwipeView); 12: MainActivity's resume check.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val swipeView = target as SwipeView
                // Still pressed without moving 300 ms after the down: the press turns into a drag.
                if (swipeView.longPressState == SwipeView.LongPressMode.DETECTING) {
                    swipeView.longPressState = SwipeView.LongPressMode.LONG_PRESS
                    (swipeView.swipeListener as ActivityCallback?)?.setDragState(true)
                }
            }
            // At most once a minute on resume: asks for notifications, or offers the rating when
            // they are on (CallbackDispatcher kind 15, not paused).
            12 -> CallbackDispatcher(target as MainActivity, 15).invoke(false)
            // The completions that DispatchTask queues after FileGroupView's (14) and
            // SimilarGroupView's (15) insert tasks.
            14, 15 -> (target as Function0<*>).invoke()
        }
    }
}
