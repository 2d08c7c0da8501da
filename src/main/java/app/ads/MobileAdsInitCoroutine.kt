/*
 * Starts the Google Mobile Ads SDK, passing a ConfigCache built from the application as the
 * listener argument.
 */
package app.ads

import android.app.Application
import com.google.android.gms.ads.MobileAds

suspend fun mobileAdsInitCoroutine(app: Application) {
    MobileAds.initialize(app, ConfigCache(app))
}
