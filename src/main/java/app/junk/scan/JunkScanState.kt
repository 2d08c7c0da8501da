package app.junk.scan

import app.junk.JunkGroup
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class JunkScanState(
    val onJunkGroupScanDone: ActivityCallback,
    val onScanTypeChange: ActivityCallback,
) {
    lateinit var currentGroup: JunkGroup
    /**
     * The copy-on-write list lets readers iterate while other threads add files.
     */
    var listeners = CopyOnWriteArrayList<File>()
}
