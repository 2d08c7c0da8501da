/*
 * Adds an app entry to the adapter's list at its position sorted by name, unless an entry with the
 * same package is already present. The adapter is then told the index that was inserted.
 */
package app.cleaner

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity

class InsertAppJunkLambda(private val activity: DeepCleanerActivity, private val appEntry: DeepCleanerAppInfo) {

    suspend operator fun invoke() {
        val data = activity.adapter
        // The cast throws if the list holds anything other than DeepCleanerAppInfo.
        val items = data.selectedPaths.find { (it as DeepCleanerAppInfo).appPackage == appEntry.appPackage }
        if (items == null) {
            // Insert before the first app whose name sorts after this one
            val str = appEntry.appName
            val size = data.selectedPaths.size
            var i = 0
            while (true) {
                // Reaching the end means no existing name sorts after this one, so it is appended.
                if (i >= size) {
                    data.selectedPaths.add(appEntry)
                    data.notifyItemInserted(data.selectedPaths.size - 1)
                    break
                }

                // For example, inserting "B" into [A, C] stops at i = 1. Equal names compare as 0,
                // so a new entry goes after existing ones with the same name.
                if (str.compareTo((data.selectedPaths[i] as DeepCleanerAppInfo).appName) < 0) {
                    data.selectedPaths.add(i, appEntry)
                    data.notifyItemInserted(i)
                    break
                }
                i++
            }
        }
    }
}
