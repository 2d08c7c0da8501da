package app.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.adapter3.FileItem
import app.file.FileOperations

/**
 * [kind] picks the branch. Kinds 0 and 1 answer a notification-permission request: only a true
 * argument opens the app's notification settings. Kind 2 opens the file item it is given.
 */
class ActionHandler(val context: Context, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> {
                if (p1 as Boolean) {
                    val intent: Intent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    } else {
                        intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.parse("package:${context.packageName}")
                    }
                    // NEW_TASK lets the start work when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            else -> FileOperations.openFile(context, (p1 as FileItem).path, null)
        }
    }
}
