/*
 * Rebuilds the main widget layout on the IO dispatcher and applies it to every placed instance of
 * MainAppWidgetProvider, so no widget ids are needed.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.quarinor.organizer.appwidget.MainAppWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetUpdateCoroutine(private val context: Context) {
    suspend fun run() {
        val factory =
            WidgetViewFactory(context, true)

        // Build the widget views on the IO dispatcher
        val views = withContext(Dispatchers.IO) { factory.createViews() }

        // The manager is fetched only after the views are ready, back on the caller's dispatcher.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Update every widget of MainAppWidgetProvider
        val widgetName = ComponentName(context, MainAppWidgetProvider::class.java)
        appWidgetManager.updateAppWidget(widgetName, views)
    }
}
