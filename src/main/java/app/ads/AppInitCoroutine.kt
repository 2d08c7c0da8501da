package app.ads

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.quarinor.organizer.MainApp

/**
 * Registers MainApp's app-open ad manager for activity lifecycle callbacks and process lifecycle
 * events, then starts loading its first ad.
 */
fun appInitCoroutine(app: Application) {
    val appOpenAdManager = MainApp.instance.appOpenAdManager
    val application: Application = MainApp.instance
    application.registerActivityLifecycleCallbacks(appOpenAdManager)
    ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAdManager)

    // Only this load uses the app parameter; both registrations go through MainApp.instance.
    appOpenAdManager.loadAd(app)
}
