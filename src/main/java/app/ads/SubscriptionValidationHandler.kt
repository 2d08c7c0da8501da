/*
 * Receives AppsFlyer subscription validation results. For each order, it reads the subscription
 * purchase on success or the failure data otherwise.
 */
package app.ads

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult

class SubscriptionValidationHandler : PurchaseClient.SubscriptionPurchaseValidationResultListener {

    override fun onResponse(results: Map<String, SubscriptionValidationResult>?) {
        // A null map ends handling with nothing read.
        if (results == null) return

        // Results are keyed by order id, one entry per validated subscription.
        for ((orderId, result) in results) {
            if (result.success) {
                result.subscriptionPurchase.toString()
            } else {
                result.failureData.toString()
            }
        }
    }

    /**
     * A failure of the whole validation request takes no action.
     */
    override fun onFailure(result: String, error: Throwable?) {
    }
}
