/*
 * Holds a native ad together with a future that completes with the load outcome.
 */
package ads.nativead

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.CompletableFuture

class NativeAdSlot(
    val context: Context
) {

    var nativeAd: NativeAd? = null

    val loadResult = CompletableFuture<Boolean>()

    fun release() {
        nativeAd?.destroy()
        nativeAd = null

        // Completes with false only when nothing has completed the future yet, so an earlier
        // outcome stays.
        if (!loadResult.isDone && !loadResult.isCancelled) {
            loadResult.complete(false)
        }
    }

}
