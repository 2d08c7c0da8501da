package app.tasks

import app.cleanup.FileSignatureScanner

/**
 * Int-coded runnable. Kinds 6 (hidden photos) and 13 (hidden videos) run a scanner's after-cancel
 * callback once its scan thread has ended.
 */
class ActionRunnable(val kind: Int, val owner: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6, 13 -> {
                (owner as FileSignatureScanner).scanThread?.join()
                (arg as () -> Unit).invoke()
            }
        }
    }
}
