/*
 * Starts the Google Mobile Ads SDK at most once per process, on the main dispatcher. Callers may
 * call initAds repeatedly, for example from several consent outcomes.
 */
package app.ads

import android.app.Application
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import java.util.concurrent.atomic.AtomicBoolean

object AdsInitializer {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    var enabled = true

    @JvmStatic
    fun initAds(app: Application) {
        // getAndSet lets exactly one caller through, even across threads; every later call returns
        // without launching.
        if (initialized.getAndSet(true)) {
            return
        }
        CoroutineLauncher.launch(
            context = CoroutineLauncher.dispatcherContext(CoroutineDispatchers.main)
        ) {
            mobileAdsInitCoroutine(app)
        }
    }
}
