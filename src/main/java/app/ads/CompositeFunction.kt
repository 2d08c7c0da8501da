/*
 * Holds a key/value recorder that stores attribution entries as analytics strings, and a
 * comparator lambda that sorts TaskAction items by their action name.
 */
package app.ads

import app.junk.AnalyticsTracker
import com.quarinor.organizer.ui.activity.organizer.TaskAction

class CompositeFunction : Function2<String, Any, Unit> {

    override fun invoke(k: String, v: Any) {
        // The "af_" prefix keeps these keys apart from other tracker keys. For example, key
        // campaign with value 12 is stored as af_campaign = "12".
        AnalyticsTracker.putString("af_" + k, v.toString())
    }

}

// Orders task actions as delete, move, keep, then anything else
val compareTaskActions: (TaskAction, TaskAction) -> Int = { first, second ->
    val firstOrder = when (first.action.action) {
        "delete" -> 0
        "move" -> 1
        "keep" -> 2
        else -> 3
    }
    val secondOrder = when (second.action.action) {
        "delete" -> 0
        "move" -> 1
        "keep" -> 2
        else -> 3
    }
    firstOrder - secondOrder
}
