package dialogs

import com.android.billingclient.api.ProductDetails

/**
 * The billing manager's holder of the remove-ads product details (kind 23); the manager also locks
 * on it. [details] stays null until Play answers the product query.
 */
class ApplyPermissionDialogBinding(private val kind: Int, private val flag: Boolean) {
    @JvmField
    var details: ProductDetails? = null
}
