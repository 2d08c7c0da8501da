/*
 * Builds fresh widget views through WidgetViewFactory on the IO dispatcher, then pushes them to
 * the widget host. Any failure, in building or updating, is swallowed, so the caller never sees an
 * error.
 */
package app.dialog2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.widget.GlobalState
import app.widget.WidgetViewFactory
import com.quarinor.organizer.appwidget.MainAppWidgetProvider
import com.quarinor.organizer.ui.main.MainActivity
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher

suspend fun updateWidgets(activity: MainActivity) {
    try {
        val widget = GlobalState.DEFAULT_MODE
        val appContext =  activity.applicationContext
        val widgetView=  CoroutineLauncher.withContext(CoroutineDispatchers.IO) {
            WidgetViewFactory(appContext,true).createViews()
        }
        val appWidgetManager =  AppWidgetManager.getInstance(activity.applicationContext)
        val ids = MainAppWidgetProvider::class.java
        val componentName = ComponentName(
            activity.applicationContext,
            ids
        )
        // Updating by ComponentName replaces the views of every placed instance of
        // MainAppWidgetProvider at once.
        appWidgetManager.updateAppWidget(componentName, widgetView)
    } catch (_: Throwable) {
    }
}
