package app.notification

import app.support2.ActivityCallback
import com.quarinor.organizer.ui.activity.organizer.SwipeView

/**
 * Runnable posted by several callers; kind picks what runs and which type target holds. 10: the
 * organizer card's long-press check (target SwipeView).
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
        }
    }
}
