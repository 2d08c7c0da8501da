/*
 * Same once-only guard as `OnceDispatcher`, but `async` starts true, so an action goes to a
 * `DispatchTask` thread once `worker` is set; calls after `started` is set return immediately.
 */
package app.async

import app.firebase.DispatchTask

class VideoOnceDispatcher {
    val videoMimeTypes = arrayOf("video/mp4", "video/x-matroska", "video/x-flv", "video/avi", "video/x-ms-wmv")

    @Volatile
    var started = false

    @Volatile
    var async = true
    @Volatile
    var worker: Thread? = null

    fun runOnce(action: () -> Unit) {
        if (started) {
            return
        }
        started = true
        if (worker != null && async) {
            Thread(DispatchTask(12, this,action)).start()
        } else {
            action()
        }
    }
}
