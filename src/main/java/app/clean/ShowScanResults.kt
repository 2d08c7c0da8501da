/*
 * Shows the scan result: on the main thread it retitles the toolbar, swaps the scan layout for the
 * junk list and refills the adapter from junkItems, then reads internal storage sizes off the main
 * thread and passes used and total to the progress lambda.
 */
package app.clean

import android.view.View
import com.blankj.utilcode.util.SDCardUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by ObsaVioBinder(2) once the user asks to see the scan result: swaps the scanning
 * layout for the junk list and shows the storage use.
 */
class ShowScanResults(private val activity: ObsaVioActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        withContext(Dispatchers.Main) {
            binding.toolbar.setTitle(activity.getString(R.string.full_scanning_result))
            // INVISIBLE rather than GONE keeps the scan layout's space in the layout.
            binding.scanLayout.root.visibility = View.INVISIBLE
            binding.junkLayout.root.visibility = View.VISIBLE
            // Clearing first means a repeated call replaces the rows instead of duplicating them.
            activity.adapter.groups.clear()
            activity.adapter.groups.addAll(activity.junkItems.values)
            activity.adapter.notifyDataSetChanged()
        }

        withContext(Dispatchers.IO) {
            //设备内部存储总大小
            val totalSize = SDCardUtils.getInternalTotalSize().toFloat()
            //设备内部存储已用大小
            val internalUsedSize = totalSize - SDCardUtils.getInternalAvailableSize()
            withContext(Dispatchers.Main) {
                ProgressUpdateLambda(internalUsedSize, totalSize, activity)(this)
            }
        }
    }
}
