package app.guide2

import android.view.View
import app.billing.events.BillingManager
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.guide.GuidePayFragment
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guide's remove-ads page waits up to 15 seconds for billing, then shows the price; without a
 * price the free version is chosen.
 */
class GuideBillingWaiter(
    private val activity: GuideActivity,
    private val fragment: GuidePayFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            try {
                BillingManager.getServiceStateFuture().get(15000L, TimeUnit.MILLISECONDS)
            } catch (ignored: Throwable) {
            }
        }
        activity.dismissLoading()
        val binding = fragment.binding
        val details = BillingManager.productState.details
        if (details == null) {
            binding.removeAdsSwitch.isChecked = true
            binding.actionText.setText(R.string.continue_action)
            binding.noticeText.visibility = View.VISIBLE
            binding.noticeText.setText(R.string.version_contains_ad)
        } else {
            val price = details.oneTimePurchaseOfferDetails!!.formattedPrice
            binding.featurePrice.text =
                String.format(Locale.ENGLISH, activity.getString(R.string.feature_one_time_payment), price)
            binding.actionText.text = String.format(Locale.ENGLISH, activity.getString(R.string.pay_one_time), price)
            binding.noticeText.visibility = View.VISIBLE
            binding.noticeText.setText(R.string.for_permanet_use)
        }
    }
}
