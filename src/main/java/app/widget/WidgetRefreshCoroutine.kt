package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import app.util.logAnalyticsEvent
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
        val remoteViews = withContext(Dispatchers.IO) { factory.build() }
        // Only the given ids are updated, all with the same views; an empty array updates nothing.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
        // Logged only after the update call returns.
        logAnalyticsEvent("app_widget", "name", "main_update")
    }
}
