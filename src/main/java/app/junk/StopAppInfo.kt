package app.junk

import app.junk.model.JunkGroup
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity

class StopAppInfo(private val activity: JunkScanActivity) {

    /**
     * Builds the uninstall-junk group with junk type 6 (uninstall) and sort order 2.
     */
    fun createGroup(): JunkGroup {
        val uninstallJunk = activity.getString(R.string.uninstall_junk)

        val group = JunkGroup()
        group.name = uninstallJunk
        group.sortOrder = 2
        group.junkType = 6
        return group
    }
}
