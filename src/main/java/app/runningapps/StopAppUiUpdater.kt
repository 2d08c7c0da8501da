package app.runningapps

import android.view.View
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

// Shows the list or the empty view and the two counters, then hides the loading state.
fun StopAppActivity.stopAppUiUpdater(runningApps: Int, cachedApps: Int) {
    binding.recyclerView.scrollToPosition(0)
    // INVISIBLE rather than GONE keeps the hidden view's layout space. Must run on Main, as
    // stopAppCountUpdater ensures.
    if (adapter.appList.size == 0) {
        binding.recyclerView.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.VISIBLE
    } else {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.INVISIBLE
    }
    binding.runningCountText.text = runningApps.toString()
    binding.cachedCountText.text = cachedApps.toString()
    dismissLoading()
}
