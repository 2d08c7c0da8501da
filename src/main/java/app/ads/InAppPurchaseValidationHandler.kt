/*
 * Receives AppsFlyer in-app purchase validation results. For each order, it reads the purchase
 * details on success or the failure data otherwise.
 */
package app.ads

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult

class InAppPurchaseValidationHandler : PurchaseClient.InAppPurchaseValidationResultListener {

    override fun onResponse(results: Map<String, InAppPurchaseValidationResult>?) {
        // A null map ends handling with nothing read.
        if (results == null) return

        // Results are keyed by order id, one entry per validated purchase.
        for ((orderId, result) in results) {
            if (result.success) {
                result.productPurchase.toString()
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
