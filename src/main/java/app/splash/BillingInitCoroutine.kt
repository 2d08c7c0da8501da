package app.splash

import app.billing.events.BillingManager
import com.quarinor.organizer.ui.RemoveAdsActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BillingInitCoroutine {
    suspend fun run(activity: RemoveAdsActivity) {
        // Wait up to 15 seconds for the billing connection, then show the price on the main thread
        try {
            // A timeout or failure is ignored; the price step still runs and handles missing
            // details itself.
            BillingManager.getServiceStateFuture().get(15000L, TimeUnit.MILLISECONDS)
        } catch (ignored: Throwable) {
        }
        // The dialog and the text update must run on the main thread.
        withContext(Dispatchers.Main) {
            PriceDialogCoroutine.run(activity)
        }
    }
}
