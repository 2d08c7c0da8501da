/*
 * Acts as a two-argument callback that refreshes the scan screen when an item changes. The mode
 * chooses whether the item is cast to a group or to a child. Both branches then refresh the UI,
 * post a dispatch task to the UI thread and redraw the whole adapter.
 */
package app.junk.scan

import app.junk.model.JunkGroup
import app.notification.DispatchRunnable
import com.quarinor.organizer.entity.JunkChild
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity

class JunkRefreshListener(
    private val activity: JunkScanActivity,
    private val mode: Int,
) : Function2<Boolean, Any, Unit> {
    override fun invoke(flag: Boolean, item: Any) {
        // Mode 0 expects a JunkGroup and any other value expects a JunkChild; an item of the other
        // type fails the cast.
        when (mode) {
            0 -> {
                val junkGroup = item as JunkGroup
                val scanRequestCode = JunkScanActivity.scanRequestCode
                activity.refreshUi()
                activity.runOnUiThread(DispatchRunnable(activity, 11))
                activity.adapter?.notifyDataSetChanged()
            }
            else -> {
                val junkChild = item as JunkChild
                val scanRequestCode = JunkScanActivity.scanRequestCode
                activity.refreshUi()
                activity.runOnUiThread(DispatchRunnable(activity, 11))
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}
