package app.apps.adapter

import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppQueryCoroutine(private val activity: AppManagerActivity) {

    // --------------------------------------------------------------------- #
    // Invoke Method
    // --------------------------------------------------------------------- #

    suspend operator fun invoke(app: AppManagerInfo) {
        // The adapter list is changed and notified on the main thread.
        withContext(Dispatchers.Main) {

            val adapter = activity.adapter
            // This cast fails unless the adapter's items are an ArrayList.
            val currentList = adapter.items as ArrayList<AppManagerInfo>

            // Skip If Already Present
            if (currentList.any { it.appPackage == app.appPackage }) return@withContext

            val size = currentList.size
            var insertIndex = size

            // Insert Based On Sorted Order
            for (i in 0 until size) {
                // Case-sensitive name order: the item goes before the first larger name, so equal
                // names go after. For example, "Beta" into ["Alpha", "Gamma"] lands at index 1.
                if (app.appName.compareTo(currentList[i].appName) < 0) {
                    insertIndex = i
                    break
                }
            }

            // Insert Into List
            if (insertIndex == size) {
                currentList.add(app)
            } else {
                currentList.add(insertIndex, app)
            }

            // Notify Adapter Of Insertion
            adapter.notifyItemInserted(insertIndex)
        }
    }
}
