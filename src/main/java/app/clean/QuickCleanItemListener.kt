package app.clean

import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

/**
 * QuickCleanAdapter's callbacks, chosen by index: 0 is told of a group's select-all change
 * (checked, group) and refreshes the summary; any other index is told of a tap on an object
 * (object, group) and opens it.
 */
class QuickCleanItemListener(val activity: QuickCleanActivity, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.index) {
            0 -> this.activity.updateSummary()
            else -> JunkCleaner.openItem(this.activity.applicationContext, first as CleanObject)
        }
        return Unit
    }
}
