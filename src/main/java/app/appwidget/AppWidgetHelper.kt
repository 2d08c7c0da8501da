package app.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Asks the launcher to pin the given widget provider (API 26+). The launcher shows its own
 * confirmation; the result is false when it does not support pinning.
 */
object AppWidgetHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun requestPinAppWidget(appWidgetManager: AppWidgetManager, provider: ComponentName): Boolean {
        return appWidgetManager.requestPinAppWidget(provider, null, null)
    }
}
