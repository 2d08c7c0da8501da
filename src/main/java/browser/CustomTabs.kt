package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

object CustomTabs {
    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * Package that can show Custom Tabs: the default browser when it offers the service, else the
     * first app that does; null when none does.
     */
    @JvmStatic
    fun findCustomTabsPackage(context: Context): String? {
        val packageManager = context.packageManager
        val defaultBrowser = packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
            ?.activityInfo?.packageName
        val services = packageManager.queryIntentServices(Intent(ACTION_CUSTOM_TABS_CONNECTION), 0)
            .map { it.serviceInfo.packageName }
        return if (defaultBrowser != null && defaultBrowser in services) defaultBrowser else services.firstOrNull()
    }
}
