/*
 * Scrolls the activity's recycler list back to the top on the main thread, then shows either the
 * list or the `second` view, depending on whether the adapter's items are empty.
 */
package app.runningapps

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRecentApps(activity:RecentAppsActivity){
    withContext(Dispatchers.Main) {
        (activity.binding.third as RecyclerView).scrollToPosition(0)
        // An empty list hides the list and shows `second`; otherwise the reverse.
        if ((activity.adapter.items as ArrayList<*>).size == 0){
            (activity.binding.third as View).visibility = View.INVISIBLE
            (activity.binding.second as View).visibility = View.VISIBLE
        }
        else{
            (activity.binding.third as View).visibility = View.VISIBLE
            (activity.binding.second as View).visibility = View.INVISIBLE
        }
    }
}
