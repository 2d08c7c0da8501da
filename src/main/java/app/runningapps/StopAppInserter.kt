/*
 * Inserts a running app into the list in name order, ignoring packages already listed.
 */
package app.runningapps

import android.widget.TextView
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

fun StopAppActivity.stopAppInserter(app: RunningAppInfo) {
    val adapter = this.adapter
    val duplicate = adapter.appList.any { it.appPackage == app.appPackage }
    if (!duplicate) {
        // Insert in order of name
        val apps = adapter.appList
        // Finds the first case-sensitively larger name, and -1 means append, so "B" into [A, C]
        // gives 1.
        val insertAt = apps.indexOfFirst { app.appName.compareTo(it.appName) < 0 }
        if (insertAt == -1) {
            adapter.appList.add(app)
            adapter.notifyItemInserted(adapter.appList.size - 1)
        } else {
            adapter.appList.add(insertAt, app)
            adapter.notifyItemInserted(insertAt)
        }
    }
    (binding.seventh as TextView).text = this.adapter.appList.size.toString()
}
