package app.binding

import app.billing.events.BillingManager
import app.billing.events.PayActionEvent
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.config.FirebaseTask
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.net.HttpURLConnection
import com.example.myapplication.bill.BillingState
import org.greenrobot.eventbus.EventBus

/**
 * kind 7: the update stream ([arg], the task of its connection) of the realtime client [target]
 * has ended; the connection is closed and, while updates are still wanted, a new stream is tried
 * once the backoff has ended.
 * kind 3: the answer to acknowledging a new purchase ([target] the purchase, [arg] its product).
 * An acknowledged purchase turns the state PAID and posts the done event (action 0); a failed
 * acknowledgement posts action 2.
 */
class LoadFileCallable(private val kind: Int, val target: Any?, val arg: Any?) :
    AcknowledgePurchaseResponseListener, Continuation<List<Task<*>>, Any?> {

    override fun then(task: Task<List<Task<*>>>): Any? {
        val connectionTask = arg as Task<*>
        if (connectionTask.isSuccessful) {
            (connectionTask.result as HttpURLConnection).disconnect()
        }
        val firebaseTask = target as FirebaseTask
        if (firebaseTask.canConnect()) {
            firebaseTask.retryConnection()
        }
        return null
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val purchase = target as Purchase
        val sku = arg as String
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingManager.onBillingStateChanged(BillingState.PAID, sku, purchase.purchaseToken)
            EventBus.getDefault().post(PayActionEvent(sku, 0))
        } else {
            EventBus.getDefault().post(PayActionEvent(sku, 2))
        }
    }
}
