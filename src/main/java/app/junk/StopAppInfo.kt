package app.junk

import app.junk.model.JunkGroup
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity

class StopAppInfo(private val activity: JunkScanActivity) {

    /**
     * Builds the uninstall-junk group with the same junk type 2 and sort order 6.
     */
    fun createGroup(): JunkGroup {
        val uninstallJunk = activity.getString(R.string.uninstall_junk)

        val group = JunkGroup()
        group.name = uninstallJunk
        group.sortOrder = 6
        group.junkType = 2
        return group
    }
}
