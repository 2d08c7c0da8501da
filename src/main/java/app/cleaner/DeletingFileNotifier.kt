/*
 * Shows a progress message naming the entry being deleted, filled in from the deleting_file string
 * resource, through the activity's clean controller.
 */
package app.cleaner

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import java.util.Locale

class DeletingFileNotifier(
    private val activity: DeepCleanerAppActivity,
    private val entry: AppJunkItem
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.cleanController.showMessage(
            String.format(
                Locale.ENGLISH,
                activity.getString(R.string.deleting_file),
                entry.obj.name
            )
        )
    }
}
