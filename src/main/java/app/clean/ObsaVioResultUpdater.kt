/*
 * Hides the loading indicator and shows a result message built from two shared counters.
 */
package app.clean

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import app.clean2.formatSize
import kotlin.jvm.internal.Ref
import obsavio.CleanResult
import java.util.Locale

/**
 * Updates UI after cleanup finishes.
 */
class ObsaVioResultUpdater(
    private val activity: ObsaVioActivity,
    private val freedBytes: Ref.IntRef,
    private val deletedCount: Ref.LongRef
) {
    operator fun invoke() {
        activity.dismissLoading()
        // The integer in freedBytes fills the first placeholder of delete_file_result, and
        // formatSize renders the long in deletedCount for the second; Locale.ENGLISH fixes number
        // formatting whatever the device locale.
        activity.cleanController.showResult(
            CleanResult(
                String.format(
                    Locale.ENGLISH,
                    activity.getString(R.string.delete_file_result),
                    freedBytes.element,
                    formatSize(deletedCount.element)
                )
            )
        )
    }
}
