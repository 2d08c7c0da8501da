/*
 * Runnable that shows cleaning progress from byte counts passed as floats: a percentage on the bar
 * and a formatted done/total size label.
 */
package app.clean

import app.clean2.formatSize
import com.daimajia.numberprogressbar.NumberProgressBar
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

class QuickCleanProgressUpdater(
    private val progress: Float,
    private val total: Float,
    private val activity: QuickCleanActivity
) : Runnable {

    override fun run() {
        // Example: 512 of 2048 gives 25. A total of zero makes NaN, which toInt turns into 0.
        activity.binding.resultLayout.progressBar.setProgress((progress / total * 100).toInt())
        activity.binding.resultLayout.progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Visible)
        activity.binding.resultLayout.statusText.text =
            "${formatSize(progress.toLong())}/${formatSize(total.toLong())}"
    }
}
