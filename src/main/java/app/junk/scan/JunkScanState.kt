package app.junk.scan

import app.junk.model.JunkGroup
import com.quarinor.organizer.entity.JunkChild
import java.util.concurrent.CopyOnWriteArrayList

class JunkScanState(
    val onJunkGroupScanDone: (Any?) -> Any?,
    val onScanTypeChange: (Any?) -> Any?,
) {
    lateinit var currentGroup: JunkGroup
    /**
     * The copy-on-write list lets readers iterate while other threads add children.
     */
    var listeners = CopyOnWriteArrayList<JunkChild>()
}
