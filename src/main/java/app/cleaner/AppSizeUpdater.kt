/*
 * Writes fetched data and cache sizes into the adapter entry whose package matches the item, then
 * redraws only that row.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

class AppSizeUpdater(
    private val activity: DeepCleanerActivity,
    private val item: DeepCleanerAppInfoChanged,
    private val sizes: Array<Long>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val adapter = activity.adapter
        val pkg = item.packageName
        // Index 2 is used as data and index 1 as cache, and index 0 is ignored here.
        val data = sizes[2]
        val cache = sizes[1]

        // If the package is not listed, indexOfFirst gives -1 and takeIf drops it, so nothing is
        // changed or notified.
        adapter.selectedPaths.indexOfFirst { (it as DeepCleanerAppInfo).appPackage == pkg }.takeIf { it >= 0 }?.let { index ->
            (adapter.selectedPaths.getOrNull(index) as DeepCleanerAppInfo?)?.apply {
                dataBytes = data
                cacheBytes = cache
            }
            adapter.notifyItemChanged(index)
        }
    }
}
