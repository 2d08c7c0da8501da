/*
 * Tracks Google Play Billing state for a single in-app product, the remove-ads purchase, as one
 * app-wide singleton. runWhenReady starts the connection and waits on an IO thread for a one-shot
 * future of ServiceState, then continues on the main thread. onBillingSetupFinished either
 * completes that future with ERROR or queries the product details. onPurchasesUpdated turns
 * purchase results into PayActionEvent posts or acknowledgements, while onBillingStateChanged
 * stores the paid flag, persists it through AnalyticsTracker and posts BillingStateEvent. The
 * state methods synchronize on the object itself, and the product details use their own lock.
 */
package app.billing.events

import ads.interstitial.ActionRunner
import app.ads.AdsInitializer
import android.app.Activity
import android.content.Context
import org.greenrobot.eventbus.EventBus
import app.binding.DispatchCallback
import app.binding.LoadFileCallable
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.myapplication.bill.BillingState
import com.example.myapplication.bill.ServiceState
import dialogs.ApplyPermissionDialogBinding
import app.cleanup.ExportCallback
import app.junk.AnalyticsTracker
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ads2.DeferredAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

object BillingManager : PurchasesUpdatedListener, BillingClientStateListener {

    lateinit var context: Context

    var billingClient: BillingClient? = null
    /**
     * Completes once and is never replaced, so the first ServiceState reported wins for the life
     * of the process; a disconnect after READY does not change it.
     */
    private val serviceStateFuture = CompletableFuture<ServiceState>()
    /**
     * Holds the remove-ads product details once they are received; also the lock for them.
     */
    val productState = ApplyPermissionDialogBinding(23, false)

    /**
     * Read through a synchronized static getter, and written in this object only inside
     * onBillingStateChanged, which holds the same lock.
     */
    var removeAdsPurchased = false
        @JvmStatic @Synchronized get
    const val removeAdsProductId = "dp_removeads"

    @Synchronized
    fun onBillingStateChanged(
        state: BillingState?,
        product: String?,
        token: String?
    ) {
        // state is asserted non-null here, so a null state throws before any flag changes; the
        // event is posted for every product, not just remove-ads.
        EventBus.getDefault().post(
            BillingStateEvent(
                state!!
            )
        )
        // Only the remove-ads product changes the stored flag: PAID sets it and saves the token
        // (empty when null), NOT_PAID clears it, and other states leave it as is.
        if (removeAdsProductId == product) {
            when (state) {
                BillingState.PAID -> {
                    AnalyticsTracker.getBoolean("vip_forever", false)
                    removeAdsPurchased = true
                    AnalyticsTracker.putBoolean("vip_forever", true)
                    AnalyticsTracker.putString("purchase_token", token ?: "")
                }
                BillingState.NOT_PAID -> {
                    removeAdsPurchased = false
                    AnalyticsTracker.putBoolean("vip_forever", removeAdsPurchased)
                }
                else -> {}
            }
        }
        // Runs on every call, so AdsInitializer.enabled always ends equal to the current purchase
        // flag, e.g. true after a PAID remove-ads update.
        val billingEnabled = BillingManager.removeAdsPurchased
        AdsInitializer.enabled = billingEnabled
    }

    @Synchronized
    fun emitServiceState(state: ServiceState) {
        // Only the first state completes the future, so ServiceStateEvent is posted at most once,
        // and only when that first state is ERROR.
        if (serviceStateFuture.isDone) {
            return
        }
        serviceStateFuture.complete(state)
        if (state == ServiceState.ERROR) {
            EventBus.getDefault().post(ServiceStateEvent(state))
        }
    }

    @Synchronized
    fun isBillingReady(): Boolean {
        // An incomplete future counts as not ready; READY also needs the product details.
        return serviceStateFuture.isDone && serviceStateFuture.getNow(ServiceState.ERROR) == ServiceState.READY &&
            synchronized(productState) { productState.details != null }
    }

    @Synchronized
    fun getServiceStateFuture(): CompletableFuture<ServiceState> {
        return serviceStateFuture
    }

    fun runWhenReady(activity: Activity, runnable: Consumer<in String>?) {
        val onSuccess = ActionRunner(activity, runnable)
        val onError = DeferredAction(runnable, 5)
        // With no client the onError wrapper runs at once; with a connected client the onSuccess
        // wrapper runs at once; otherwise both go into a combined ActionRunner.
        if (billingClient == null) {
            onError()
            return
        }
        if (billingClient!!.isReady) {
            onSuccess()
            return
        }
        val autoCloseable = ActionRunner(8, onSuccess, onError)
        if (billingClient == null) {
            autoCloseable()
        } else if (isBillingReady()) {
            autoCloseable()
        } else {
            // The connection result comes back through onBillingSetupFinished or
            // onBillingServiceDisconnected, which may complete the shared future.
            billingClient?.startConnection(this)
            // wait for the connection result off the main thread, then continue on the main thread
            val future = getServiceStateFuture()
            Objects.requireNonNull(future, "future is null")
            // Observable.fromFuture blocks its subscribing thread on the future's get, hence
            // subscribeOn(io) so the main thread is not held while the connection is pending.
            val observable = Observable.fromFuture(future)
            val scheduler = Schedulers.io()
            Objects.requireNonNull(scheduler, "scheduler is null")
            val subscribedOn = observable.subscribeOn(scheduler)
            val mainScheduler = AndroidSchedulers.mainThread()
            subscribedOn.observeOn(mainScheduler).subscribe(ExportCallback(autoCloseable, 2))
        }
    }

    override fun onBillingServiceDisconnected() {
        emitServiceState(ServiceState.ERROR)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // A non-OK setup result completes the future with ERROR; an OK result asks for the
        // remove-ads INAPP product details, with the reply going to DispatchCallback(23).
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(removeAdsProductId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productList.add(product)
            queryProductDetailsParams.setProductList(productList)
            // The field is read once, so a client cleared in the meantime skips the query instead
            // of throwing.
            val client = billingClient
            if (client != null) {
                client.queryProductDetailsAsync(
                    queryProductDetailsParams.build(), DispatchCallback(23)
                )
            }
        } else {
            emitServiceState(ServiceState.ERROR)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // skuName is taken from the first product of the first purchase and used only for the
        // cancel and error events; it stays empty when the list or its product list is empty.
        var skuName = ""
        if (list != null && list.size != 0 && list[0].products.size != 0) {
            skuName = list[0].products[0]
        }
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                if (billingClient == null) {
                    continue
                }
                val sku = if (purchase.products.size == 0) "" else purchase.products[0]
                // The raw JSON is read with defaults: a missing purchaseState counts as 1, not
                // pending, and a missing acknowledged counts as true, so such a purchase is
                // neither reported nor acknowledged.
                val purchaseJSON = JSONObject(purchase.originalJson)
                // a raw purchaseState of 4 marks a pending purchase
                if (purchaseJSON.optInt("purchaseState", 1) == 4) {
                    EventBus.getDefault().post(
                        PayActionEvent(
                            sku,
                            2
                        )
                    )
                } else if (!purchaseJSON.optBoolean("acknowledged", true)) {
                    // Unacknowledged purchases are acknowledged by token; LoadFileCallable
                    // receives the purchase and its SKU for the response.
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    val acknowledgePurchaseResponseListener =
                        LoadFileCallable(3, purchase, sku)
                    billingClient?.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel posts action 1; pending purchases and every other response code post
            // action 2.
            EventBus.getDefault().post(
                PayActionEvent(
                    skuName,
                    1
                )
            )
        } else {
            // Handle any other error codes.
            EventBus.getDefault().post(PayActionEvent(skuName, 2))
        }
    }
}
