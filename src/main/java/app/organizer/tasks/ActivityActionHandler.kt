package app.organizer.tasks

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.base.BaseActivity

/**
 * Mode picks the activity type: 0 expects PhotoOrganizerTaskActivity, 1 ObsaVioActivity,
 * anything else QuickCleanActivity. A mismatch fails the cast. The three arguments are ignored.
 */
class ActivityActionHandler(private val activity: BaseActivity, private val mode: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (mode) {
            0 -> {
                (activity as PhotoOrganizerTaskActivity).showCurrentPhoto()
            }
            1 -> {
                (activity as ObsaVioActivity).updateSummary()
            }
            else -> {
                (activity as QuickCleanActivity).updateSummary()
            }
        }
        return Unit
    }
}
