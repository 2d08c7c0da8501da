/*
 * Adapts an ObsaVioActivity to a two-argument callback whose action depends on index. Index 0
 * refreshes the summary, and any other index opens the given CleanObject through JunkCleaner.
 */
package app.clean

import android.content.Context
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity

class CleanActionFunction(val activity: ObsaVioActivity, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.index) {
            // Both branches cast their arguments first, so a wrong argument type throws
            // ClassCastException before any action runs.
            0 -> {
                first as Boolean
                second as CleanObjectGroup
                this.activity.updateSummary()
                return Unit
            }
            else -> {
                val obj = first as CleanObject
                second as CleanObjectGroup
                val context: Context = this.activity.applicationContext
                JunkCleaner.openItem(context, obj)
                return Unit
            }
        }
    }
}
