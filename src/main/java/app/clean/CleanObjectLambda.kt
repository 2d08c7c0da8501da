/*
 * A suspend callback that updates the activity title for the given object on the main dispatcher.
 * Index 0 uses the ObsaVio updater, and any other index uses the QuickClean one.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import com.quarinor.organizer.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanObjectLambda(val activity: BaseActivity, val index: Int) : suspend (CleanObject, CleanObjectGroup) -> Unit {
    override suspend fun invoke(obj: CleanObject, group: CleanObjectGroup) {
        // The activity is cast to the type that matches index, so a mismatch throws
        // ClassCastException.
        when (index) {
            0 -> {
                withContext(Dispatchers.Main) { ObsaVioTitleUpdater2(activity as ObsaVioActivity, obj).invoke() }
            }
            else -> {
                withContext(Dispatchers.Main) { QuickCleanTitleUpdater(activity as QuickCleanActivity, obj).run() }
            }
        }
    }
}
