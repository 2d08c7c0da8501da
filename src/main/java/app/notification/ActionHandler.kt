package app.notification

import android.content.Context
import app.adapter3.FileGroupInfo
import app.file.FileOperations

/**
 * Callback chosen by kind: 0 and 1 take the notification-permission answer (the requests only
 * report a refusal, false, and nothing follows it); 2 opens a file item in the app for its type.
 */
class ActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val item = value as FileGroupInfo
                // An "ext" extra names the type; otherwise openFile guesses it from the path.
                val ext = item.extras?.get("ext") as String?
                FileOperations.openFile(target as Context, item.path, ext)
            }
            else -> value as Boolean
        }
    }
}
