package app.apps.adapter

import android.view.View
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once the app scan of the App Manager is done: the "no apps" notice shows only when the
 * scan found no app.
 */
class AppManagerLoader(private val activity: AppManagerActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            val apps = activity.adapter.items as ArrayList<*>
            activity.findViewById<View>(R.id.cl_no_apps).visibility =
                if (apps.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
