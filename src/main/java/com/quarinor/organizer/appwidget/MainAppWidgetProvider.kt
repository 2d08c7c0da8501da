/*
 * Responds to home-screen widget events. It logs analytics when a widget is deleted or enabled,
 * and on every received broadcast it restarts the service and logs a refresh. Update broadcasts,
 * whether standard or the app's own updateBackgroundApps action, run WidgetUpdateCoroutine on the
 * IO dispatcher, while onUpdate runs WidgetRefreshCoroutine for the given ids.
 */
package com.quarinor.organizer.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.ServiceStarter
import app.clean2.AppUtils2
import app.widget.WidgetRefreshCoroutine
import app.widget.WidgetUpdateCoroutine

class MainAppWidgetProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppUtils2.logAnalyticsEvent("app_widget", "name", "main_delete")

    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        AppUtils2.logAnalyticsEvent("app_widget", "name", "main_added")
    }

    /**
     * super.onReceive dispatches to onUpdate, onDeleted and onEnabled. So a standard update
     * broadcast also runs the refresh coroutine and restarts the service twice, and every
     * broadcast is logged as main_refresh as well.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        ServiceStarter.restartService(context)
        AppUtils2.logAnalyticsEvent("app_widget", "name", "main_refresh")
        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            "com.quarinor.organizer.updateBackgroundApps" -> {
                // This scope is not tied to any lifecycle; the work starts on Main and switches to
                // IO for the update.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        WidgetUpdateCoroutine(context).run()
                    }
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                WidgetRefreshCoroutine(context, appWidgetManager, appWidgetIds).run()
            }
        }

        ServiceStarter.restartService(context)
    }


}
