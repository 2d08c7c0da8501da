package app.notification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.quarinor.organizer.utils.ScreenStateManager

/**
 * Starts the app's background part: the screen on/off receiver that posts the notifications. It is
 * registered once per process, on the application context.
 */
object ServiceStarter {
    /** The receiver registered by this process, or null before the first start. */
    var instanceId: ScreenStateManager.ScreenBroadcastReceiver? = null

    fun restartService(context: Context) {
        if (instanceId != null) return
        val receiver = ScreenStateManager.ScreenBroadcastReceiver()
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.applicationContext.registerReceiver(receiver, filter)
        instanceId = receiver
    }
}
