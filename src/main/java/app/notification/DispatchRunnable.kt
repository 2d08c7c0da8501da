package app.notification

import app.cleanup.VideoCompressConfig
import app.clean2.formatSizeParts
import app.splash.CallbackDispatcher
import app.support2.ActivityCallback
import com.quarinor.organizer.ui.activity.organizer.SwipeView
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import com.quarinor.organizer.ui.main.MainActivity
import java.io.File

/**
 * Runnable posted by several callers; kind picks what runs and which type target holds. 1: a
 * cancelled video compression (target VideoCompressConfig); 10: the
 * organizer card's long-press check (target SwipeView); 11: the junk scan's header (target
 * JunkScanActivity); 12: MainActivity's resume check.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After a video compression was cancelled or failed: removes the unfinished output.
            1 -> File((target as VideoCompressConfig).outPath).delete()
            10 -> {
                val swipeView = target as SwipeView
                // Still pressed without moving 300 ms after the down: the press turns into a drag.
                if (swipeView.longPressState == SwipeView.LongPressMode.DETECTING) {
                    swipeView.longPressState = SwipeView.LongPressMode.LONG_PRESS
                    (swipeView.swipeListener as ActivityCallback?)?.setDragState(true)
                }
            }
            // The junk scan's header shows the size of what is selected.
            11 -> (target as JunkScanActivity).run {
                refreshUi()
                val parts = formatSizeParts(selectedSize)
                binding.junkSize.text = parts[0]
                binding.sizeUnit.text = parts[1]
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
