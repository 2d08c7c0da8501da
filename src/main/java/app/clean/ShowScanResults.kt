package app.clean

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SDCardUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ObsaVioActivity.ShowScanResults() {
    val binding = getBinding()
    binding.titleBar.setTitle(getString(R.string.full_scanning_result))
    (binding.scanLayout.root as ConstraintLayout).visibility = View.INVISIBLE
    binding.resultLayout.root.visibility = View.VISIBLE
    // Hide the scanning layout and fill the results list before the storage sizes are read.
    adapter.replace(junkItems.values.toList())

    // The storage queries run on IO, and only the progress update goes back to Main. Used size is
    // total minus available, e.g. 64 GB total with 20 GB free gives 44 GB.
    withContext(Dispatchers.IO) {
        //设备内部存储总大小
        val totalSize = SDCardUtils.getInternalTotalSize().toFloat()
        //设备内部存储已用大小
        val internalUsedSize = totalSize - SDCardUtils.getInternalAvailableSize()
        withContext(Dispatchers.Main) {
            updateProgress(internalUsedSize, totalSize)
        }
    }
}
