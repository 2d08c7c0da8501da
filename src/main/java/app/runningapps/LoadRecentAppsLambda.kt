package app.runningapps

import android.view.View

import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRecentApps(activity:RecentAppsActivity){
    // The view changes run on the main thread. An empty list hides the list and shows the empty
    // layout instead.
    withContext(Dispatchers.Main) {
        activity.binding.recyclerView.scrollToPosition(0)
        if (activity.adapter.appList.size == 0){
            activity.binding.recyclerView.visibility = View.INVISIBLE
            activity.binding.emptyLayout.visibility = View.VISIBLE
        }
        else{
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.emptyLayout.visibility = View.INVISIBLE
        }
    }
}
