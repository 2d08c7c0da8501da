package app.clean

import android.view.View
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

class QuickCleanProgressHider(private val activity: QuickCleanActivity) {

    suspend fun run() {
        // Once destroyed, only the list is refreshed. The scanning flag and the progress view are
        // left as they are.
        if (activity.destroyed.get()) {
            activity.refreshList()
        } else {
            activity.scanning = false

            activity.binding.content.progressView.visibility = View.INVISIBLE
            activity.refreshList()
        }
    }
}
