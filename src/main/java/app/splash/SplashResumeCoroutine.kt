package app.splash

import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// === Progress end ===
/**
 * Run when the splash progress ticker (TaskRunner kind 6) reaches its end while the app-open ad
 * has not been shown: the ad is shown if one loaded meanwhile, then the splash routes on.
 */
class SplashResumeCoroutine(
    private val activity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainApp.instance.appOpenAdManager.showAdIfAvailable(activity, SplashInitAction(activity, 1))
    }
}
