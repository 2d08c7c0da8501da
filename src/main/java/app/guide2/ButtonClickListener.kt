package app.guide2

import android.content.Intent
import android.view.View
import app.clean2.pushLeftTransition
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.permission.PermissionRequester

/**
 * A click that opens a screen from the top activity; kind picks the screen. The screens here read
 * the storage, so access is asked for first.
 */
class ButtonClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val page: Class<*> = when (kind) {
            6 -> PhotoOrganizerMainActivity::class.java
            7 -> OptimizeVideoActivity::class.java
            else -> return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        PermissionRequester.requestStoragePermission(activity) {
            activity.startActivity(Intent(activity, page))
            activity.pushLeftTransition()
        }
    }
}
