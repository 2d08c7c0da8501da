package app.clean

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent

/**
 * The app's accessibility service (xml/forcestop_accessibility_service_config). The user switches
 * it on in the system accessibility settings.
 */
class CleanAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    companion object {
        fun isEnabled(context: Context): Boolean {
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            ) ?: return false
            val self = ComponentName(context, CleanAccessibilityService::class.java).flattenToString()
            return enabled.split(':').any { it.equals(self, ignoreCase = true) }
        }

        /** Opens the accessibility settings unless the service is already on. */
        fun start(context: Context) {
            if (isEnabled(context)) return
            context.startActivity(
                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
