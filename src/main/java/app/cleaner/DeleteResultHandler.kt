/*
 * Runs a full clean for the deep-clean screen. It starts the controller's cleaning state and
 * deletes the selected items through CleanGroupsRunner on the default dispatcher. It then shows a
 * count-and-size message, refreshes the UI, records the clean time and dismisses the loading
 * indicator.
 */
package app.cleaner

import app.clean.CleanObject
import app.clean.JunkCleaner
import app.clean2.formatSize
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import obsavio.CleanResult
import java.util.Locale
import kotlin.jvm.internal.Ref

class DeleteResultHandler(private val activity: DeepCleanerAppActivity) {
    suspend operator fun invoke() {
        val controller = activity.cleanController
        controller.startCleaning()

        val groups = ArrayList<CleanObject>()
        val totalSize = Ref.LongRef()

        // The runner fills groups and totalSize, and both are read below once this call returns.
        CoroutineLauncher.runOn(CoroutineDispatchers.default, CleanGroupsRunner(activity, groups, totalSize))

        // For example, 3 deleted objects totalling 2048 bytes give the format the values 3 and
        // formatSize(2048).
        val deletedResult = String.format(
            Locale.ENGLISH,
            activity.getString(R.string.delete_file_result),
            groups.size,
            formatSize(totalSize.element)
        )

        activity.cleanController.showResult(CleanResult(deletedResult))

        DeepCleanerAppActivity.refreshUi(activity)
        JunkCleaner.updateCleanTime(activity.appInfo.appPackage)
        try__2.d(activity, groups.map { it.getTitle() }.toTypedArray())

        activity.dismissLoading()
    }
}
