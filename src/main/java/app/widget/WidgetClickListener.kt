/*
 * Handles two buttons on the widgets screen, chosen by kind: kind 0 logs an analytics event and
 * asks for the main widget to be pinned, while any other kind opens the widget guide with a left
 * push transition.
 */
package app.widget

import app.clean2.pushLeftTransition
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import app.appwidget.AppWidgetHelper
import app.dialog.AddWidgetFailureDialog
import app.clean2.AppUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.appwidget.AppWidgetGuideActivity
import com.quarinor.organizer.appwidget.AppWidgetWidgetsActivity
import com.quarinor.organizer.appwidget.MainAppWidgetProvider

class WidgetClickListener(
    private val activity: AppWidgetWidgetsActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                AppUtils2.logAnalyticsEvent("app_widget", "name", "guide_add")
                // Pin requests need API 26 (Android O) or later; older systems get
                // AddWidgetFailureDialog instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val appWidgetManager = AppWidgetManager.getInstance(activity)
                    // The component is built with the application context and names
                    // MainAppWidgetProvider as the widget to pin.
                    val back = activity.applicationContext
                    val components = ComponentName(
                        back,
                        MainAppWidgetProvider::class.java
                    )
                    AppWidgetHelper.requestPinAppWidget(appWidgetManager, components)
                } else
                    AddWidgetFailureDialog(activity).show()
            }

            else -> {
                ActivityUtils.startActivity(AppWidgetGuideActivity::class.java)
                activity.pushLeftTransition()
            }
        }
    }

}
