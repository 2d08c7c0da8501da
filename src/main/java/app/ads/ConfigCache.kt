package app.ads

import android.app.Application
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Listener for the end of MobileAds initialization; nothing waits on it.
 */
class ConfigCache(app: Application) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
