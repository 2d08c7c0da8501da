/*
 * Quick-scan completion callback that ignores its Boolean result and runs QuickCleanProgressHider
 * on the main thread, since that changes views.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuickCleanScanObserver(private val activity: QuickCleanActivity) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(result: Boolean) {
        withContext(Dispatchers.Main) {
            QuickCleanProgressHider(activity).run()
        }
    }
}
