/*
 * Shows scan progress on the junk layout: the percentage on the bar and the formatted sizes as
 * progress/total text.
 */
package app.clean

import app.clean2.formatSize
import com.daimajia.numberprogressbar.NumberProgressBar
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.CoroutineScope

class ProgressUpdateLambda(val progress: Float, val total: Float, val activity: ObsaVioActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The percentage is truncated, so 512 of 2048 gives 25. With a total of zero, the Float
        // division yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        this.activity.binding.junkLayout.progressBar.setProgress((this.progress / this.total * 100).toInt())
        this.activity.binding.junkLayout.progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Visible)
        this.activity.binding.junkLayout.statusText.text =
            formatSize(this.progress.toLong()) + "/" + formatSize(this.total.toLong())
    }
}
