package app.runningapps

import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity

fun RecentAppsActivity.recentAppInserter(app: RecentAppInfo) {
    val adapter = this.adapter
    @Suppress("UNCHECKED_CAST")
    val items = adapter.items as ArrayList<RecentAppInfo>
    // Packages already listed are skipped, so repeated reports add no row.
    val duplicate = items.any { it.appPackage == app.appPackage }
    if (!duplicate) {
        // Insert in order of name
        // Case-sensitive compare; -1 means append. E.g. "B" into [A, C] goes at 1.
        val insertAt = items.indexOfFirst { app.appName.compareTo(it.appName) < 0 }
        if (insertAt == -1) {
            items.add(app)
            adapter.notifyItemInserted(items.size - 1)
        } else {
            items.add(insertAt, app)
            adapter.notifyItemInserted(insertAt)
        }
    }
}
