package app.runningapps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

// Shows the list or the empty view and the two counters, then hides the loading state.
fun StopAppActivity.stopAppUiUpdater(runningApps: Int, cachedApps: Int) {
    (binding.fifth as RecyclerView).scrollToPosition(0)
    // INVISIBLE rather than GONE keeps the hidden view's layout space. Must run on Main, as
    // stopAppCountUpdater ensures.
    if (adapter.appList.size == 0) {
        binding.fifth.visibility = View.INVISIBLE
        binding.fourth.visibility = View.VISIBLE
    } else {
        binding.fifth.visibility = View.VISIBLE
        binding.fourth.visibility = View.INVISIBLE
    }
    (binding.sixth as TextView).text = runningApps.toString()
    (binding.seventh as TextView).text = cachedApps.toString()
    dismissLoading()
}
