/*
 * Rebuilds the main widget layout on the IO dispatcher, then, back on the caller's dispatcher,
 * pushes it to the given widget ids and logs an analytics event; run must be called from a
 * coroutine.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import app.clean2.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Chạy ngầm đổ dữ liệu để giữ UI mượt mà nhất
class WidgetRefreshCoroutine(
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val appWidgetIds: IntArray,
) {

    suspend fun run() {
        val factory = WidgetViewFactory(context, true)
        val remoteViews = withContext(Dispatchers.IO) { factory.createViews() }
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
        AppUtils2.logAnalyticsEvent("app_widget", "name", "main_update")
    }
}
