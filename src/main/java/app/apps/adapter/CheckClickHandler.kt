package app.apps.adapter

import android.view.View
import app.clean.CleanObject
import app.clean.CleanObjectGroup
import app.clean.CleanTreeAdapter
import app.clean.QuickCleanAdapter

/**
 * Row click of the junk lists, chosen by kind: 4 a CleanTreeAdapter object row, 5 a
 * QuickCleanAdapter object row; both hand (object, group) to the adapter's onObjectClicked.
 */
class CheckClickHandler(val adapter: Any, val item: Any?, val extra: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> (adapter as CleanTreeAdapter).onObjectClicked(item as CleanObject, extra as CleanObjectGroup)
            5 -> (adapter as QuickCleanAdapter).onObjectClicked(item as CleanObject, extra as CleanObjectGroup)
        }
    }
}
