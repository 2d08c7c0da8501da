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
import java.io.File
import android.view.View
import app.adapter3.DateGroupNode
import app.adapter3.FileItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import java.util.concurrent.Callable

/**
 * kind 7: the update stream ([arg], the task of its connection) of the realtime client [target]
 * has ended; the connection is closed and, while updates are still wanted, a new stream is tried
 * once the backoff has ended.
 * kind 1: exports a hidden video (call).
 * kind 9: row taps of the big-file list (onItemClick).
 * kind 3: the answer to acknowledging a new purchase ([target] the purchase, [arg] its product).
 * An acknowledged purchase turns the state PAID and posts the done event (action 0); a failed
 * acknowledgement posts action 2.
 */
class LoadFileCallable(private val kind: Int, val target: Any?, val arg: Any?) :
    AcknowledgePurchaseResponseListener, Continuation<List<Task<*>>, Any?>, Callable<Boolean>, OnItemClickListener {

    /**
     * kind 9: a row tap in the file group [target]: a file row goes to the opener [arg], a date
     * row opens or closes its group.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val groupView = target as FileGroupView
        val row = groupView.myAdapter.data[position]
        if (row is FileItem) {
            @Suppress("UNCHECKED_CAST")
            (arg as (FileItem) -> Unit).invoke(row)
        } else if (row is DateGroupNode) {
            groupView.myAdapter.expandOrCollapse(position)
        }
    }

    /** kind 1: exports the hidden video at the path [target] for the activity [arg], as kind 3 of ConfigSyncStep does. */
    override fun call(): Boolean = ConfigSyncStep(File(target as String), target, arg, 3).call()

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
