/*
 * Runs an action once `started` is unset: inline, or on a new `DispatchTask` thread when `worker`
 * is non-null and `async` is true.
 */
package app.async

import app.firebase.DispatchTask

class OnceDispatcher {
    @Volatile
    var async: Boolean = false
    @Volatile
    var started: Boolean = false

    @Volatile
    var worker: Thread? = null

    fun runOnce(action: () -> Unit) {
        if (started) {
            return
        }
        started = true
        if (worker != null && async) {
            Thread(DispatchTask(11, this,action)).start()
        } else {
            action()
        }
    }
}
