/*
 * Shows the one-time purchase price on a RemoveAdsActivity when billing product details are
 * present. When they are absent, it shows a warning dialog whose button finishes the activity. It
 * works on views, and its caller switches to the main dispatcher before running it.
 */
package app.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import app.billing.events.BillingManager
import com.android.billingclient.api.ProductDetails
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.RemoveAdsActivity
import java.util.Locale

object PriceDialogCoroutine {
    suspend fun run(activity: RemoveAdsActivity) {
        // The loading indicator is dismissed first, on both paths.
        activity.dismissLoading()
        val skuDetails = BillingManager.productState.details
        if (skuDetails == null) {
            AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.warning))
                .setMessage(activity.getString(R.string.acquire_pay_failiure))
                .setPositiveButton(
                    android.R.string.yes,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> activity.finish() }
                )
                .create()
                .show()
        } else {
            val price = skuDetails.oneTimePurchaseOfferDetails!!.formattedPrice
            // Inserts the store-formatted price string into the localized template, using English
            // locale rules for the format call.
            val text = String.format(Locale.ENGLISH, activity.getString(R.string.feature_one_time_payment), price)
            (activity.binding.priceText as TextView).text = text
        }
    }
}
