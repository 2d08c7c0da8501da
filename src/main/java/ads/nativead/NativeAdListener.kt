/*
 * Sends native ad load failures back to the owner that created this listener; callbackKind picks
 * the cast: 0 is a NativeAdSlot, 1 a NativeAdSession, and any other value a NativeAdLoader.
 */
package ads.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    val owner: Any,
    val callbackKind: Int
) : AdListener() {

    override fun onAdClicked() {
        when (callbackKind) {
            2 -> {}
        }
    }

    /**
     * A slot's future completes with false; session and loader clear loading and rerender, which
     * hides their container, and the loader also passes false to onResult.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (callbackKind) {
            0 -> {
                val slot = owner as NativeAdSlot
                slot.loadResult.complete(false)
            }

            1 -> {
                val session = owner as NativeAdSession
                val logEnabled = session.logEnabled
                session.loading = false
                session.renderAd()
            }

            else -> {
                val loader = owner as NativeAdLoader
                val logEnabled = loader.logEnabled
                loader.loading = false
                loader.renderAd()
                loader.onResult?.invoke(false)
            }

        }
    }

}
