/*
 * Wraps one widget step for MainActivity, chosen by mode. Mode 0 shows the activity's add-widget
 * dialog and hands it callback. Any other mode asks AppWidgetHelper to pin MainAppWidgetProvider,
 * or shows AddWidgetFailureDialog on older systems, and then logs the event and reports back.
 */
package app.dialog2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import app.clean2.AppUtils2
import app.splash.CallbackDispatcher
import app.dialog.AddWidgetFailureDialog
import com.quarinor.organizer.appwidget.MainAppWidgetProvider
import com.quarinor.organizer.ui.main.MainActivity
import app.appwidget.AppWidgetHelper

class WidgetPinAction(val activity: MainActivity, val callback: CallbackDispatcher,val mode:Int) :
    () -> Unit {
    override fun invoke() {
        when (mode){
            0->{
                activity.showAddWidgetDialog(callback)
            }
            else->{
                // pinning widgets from the app is only available from Android O on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetHelper.requestPinAppWidget(
                        AppWidgetManager.getInstance(activity),
                        ComponentName(
                            activity.applicationContext,
                            MainAppWidgetProvider::class.java
                        )
                    )
                } else {
                    AddWidgetFailureDialog(activity).show()
                }
                // The analytics event and callback.invoke(true) run on both branches, so the
                // callback gets true even when only the failure dialog was shown.
                AppUtils2.logAnalyticsEvent("app_widget", "name", "first_add")
                callback.invoke(true)
            }
        }
    }
}
