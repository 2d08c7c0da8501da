package app.cleanup

import com.quarinor.organizer.ui.widget.filegroup.FileGroupAdapter
import app.adapter3.GroupHeaderProvider

object FileGroupAdapterFactory3 {
    /**
     * A static field, so Java callers read it without a getter.
     */
    @JvmField
    val FACTORY: (FileGroupAdapter<*>) -> GroupHeaderProvider = { adapter ->
        GroupHeaderProvider(adapter)
    }
}
