/*
 * Waits the splash delay stored on AdLoadingActivity, then finishes the given activity and runs
 * the shared ad loader if one is set.
 */
package app.ads

import com.quarinor.organizer.ads.AdLoadingActivity
import coroutines.CoroutineLauncher

suspend fun adLoadingTimeoutCoroutine(activity: AdLoadingActivity) {
	CoroutineLauncher.delay(AdLoadingActivity.splashDelayMillis)
	activity.finish()
	// The loader runs only after finish has been called, and the ?. call skips it when no loader
	// is stored.
	AdLoadingActivity.adLoader?.invoke()
}
