/*
 * Refreshes the quick-scan header. It sets the toolbar title, writes the total object count across
 * junkItems groups into third, and writes the parent's title into fourth. Call it on the main
 * thread.
 */
package app.clean

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity

class QuickCleanTitleUpdater(private val activity: QuickCleanActivity, private val parent: CleanObject) {

    fun run() {
        activity.binding.toolbar.setTitle(activity.getString(R.string.quick_scanning))

        (activity.binding.scanLayout.third as android.widget.TextView).text =
            activity.junkItems.values.sumOf { it.objects.size }.toString()

        (activity.binding.scanLayout.fourth as android.widget.TextView).text = parent.getTitle()
    }
}
