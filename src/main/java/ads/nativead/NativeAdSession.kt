/*
 * Manages one placement's native ad in a MyNativeAdContainer, with the request split out into
 * loadAd and a reset that also forgets the container. The ad is delivered through a
 * DispatchListener built with kind 2, and failures reach NativeAdListener with kind 1, which
 * clears loading and calls renderAd. renderAd shows a placeholder during the load, binds the ad
 * once, or hides the container. A visibility report more than 15 seconds after the ad was shown
 * resets the session, so the next bind starts over.
 */
package ads.nativead

import android.content.Context
import android.os.SystemClock
import android.view.View
import app.ads.AdsInitializer
import app.firebase.DispatchListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ai.Dhecker
import java.util.Objects

class NativeAdSession(
    val context: Context,
    val placementId: String,
    val logEnabled: Boolean
) {

    var container: MyNativeAdContainer? = null
    var nativeAd: NativeAd? = null
    var loading = false
    var adShown = false
    var shownAtMillis = 0L
    var visible = false

    /**
     * Keeps the first container until reset clears it. The request is issued before rendering, so
     * renderAd already sees loading set and shows the placeholder.
     */
    fun bindContainer(container: MyNativeAdContainer) {
        visible = true

        if (AdsInitializer.enabled) {
            container.visibility = View.GONE
            return
        }

        if (this.container == null) {
            this.container = container
        }

        loadAd()
        renderAd()
    }

    fun loadAd() {
        if (AdsInitializer.enabled) return
        // These guards make repeated calls harmless: at most one request is in flight, and none is
        // made while an ad is shown or already held.
        if (adShown || loading) return

        if (nativeAd != null) {
            if (logEnabled) {
                Objects.toString(nativeAd)
                Objects.toString(container)
            }
            return
        }

        loading = true

        if (logEnabled) {
            Objects.toString(nativeAd)
            Objects.toString(container)
        }

        AdLoader.Builder(context, placementId)
            .forNativeAd(DispatchListener(this, 2))
            .withAdListener(NativeAdListener(this, 1))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(true)
                            .build()
                    )
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Does nothing when no container is bound, when visible is false, or once the ad is bound.
     */
    fun renderAd() {
        val container = this.container
        if (container == null || !visible) {
            if (logEnabled) {
                Objects.toString(container)
            }
            return
        }
        if (adShown) return
        val ad = nativeAd
        if (loading) {
            container.visibility = View.VISIBLE
        } else if (ad != null) {
            container.setNativeAd(ad)
            adShown = true
            shownAtMillis = SystemClock.elapsedRealtime()
            Dhecker.show(placementId)
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * visible is cleared in every case. For example, an ad shown at 10000 ms and reported visible
     * at 26000 ms gives a 16000 ms gap, which exceeds 15000, so the container is hidden and the
     * session reset.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        visible = false

        val now = SystemClock.elapsedRealtime()

        if ((now - shownAtMillis) > 15000 && isVisible) {
            // The container must be hidden first, because reset drops the reference to it.
            container?.visibility = View.GONE
            reset()
        }
    }

    /**
     * Clearing loading and container lets the next bindContainer adopt a new container and issue a
     * new request.
     */
    fun reset() {
        adShown = false
        loading = false
        shownAtMillis = 0L
        container = null
        nativeAd?.destroy()
        nativeAd = null
    }
}
