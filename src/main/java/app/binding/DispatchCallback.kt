/*
 * Gathers many unrelated callbacks into one class, where the integer id given at construction
 * picks the branch that create, then, apply and syncLauncherState run. In the billing flow,
 * onProductDetailsResponse stores the first product's details and signals readiness once. It then
 * queries in-app purchases with a new instance (id 24), whose onQueryPurchasesResponse reports
 * PAID or NOT_PAID to BillingManager. Shared state lives outside the class:
 * BillingManager.productState, locked while its details are swapped, and the lazily created
 * ViewHolder.instance.
 */
package app.binding

import app.dispatch.Dispatcher
import dispatch.TaskCallback
import app.billing.events.BillingManager
import app.clean2.RationaleClickListener
import app.factory.ComponentFactory
import app.firebase.ComponentKey
import app.firebase.ComponentRegistrar2
import app.firebase.ContainerProvider
import app.ui2.ComponentMarker
import app.ui2.SetBackedProvider
import app.ui2.ViewHolder
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.appsflyer.api.PurchaseClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.example.myapplication.bill.BillingState
import com.example.myapplication.bill.ServiceState
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.quarinor.organizer.R
import com.quarinor.organizer.ai.Dhecker
import com.quarinor.organizer.ui.LauncherActivity
import transport.EventRecord
import priority.PriorityMapper
import app.configstore.ConfigFetchResult
import config.TaskOutcome
import org.json.JSONObject

/**
 * Only create, then, apply and syncLauncherState branch on id; the other callbacks act the same
 * for every id.
 */
class DispatchCallback(@JvmField val id: Int) : ComponentFactory, ComponentRegistrar2, PurchaseClient.SubscriptionPurchaseEventDataSource, PurchaseClient.InAppPurchaseEventDataSource, OnFailureListener, Dispatcher, TaskCallback, SuccessContinuation<Any?, Any?>, ProductDetailsResponseListener, PurchasesResponseListener, PermissionUtils.ThemeCallback,
    PermissionUtils.OnRationaleListener {

    private fun noOp() {}

    /**
     * Returns true only when the value is a Class that is an interface; any other type throws
     * ClassCastException.
     */
    override fun test(`value`: Any): Boolean = (`value` as Class<*>).isInterface
    /**
     * Ids 6, 8 to 11 and 15 give fixed components, and any other id falls through to the provider
     * branch.
     */
    override fun create(container: ContainerProvider): Any? = when (this.id) {
        6 -> AbtRegistrar.if__4(container)
        8 -> ExecutorsRegistrar.if__4.get()
        9 -> ExecutorsRegistrar.new__3.get()
        10 -> ExecutorsRegistrar.for__3.get()
        11 -> {
            // touching ExecutorsRegistrar makes sure its executors are initialised
            ExecutorsRegistrar.if__4
            UiExecutor.INSTANCE
        }
        15 -> FirebaseInstallationsRegistrar.if__4(container)
        else -> {
            // Collects every component registered under the ComponentMarker key, to serve them
            // with the one shared ViewHolder.
            val key = ComponentKey.of(ComponentMarker::class.java)
            val components = container.getComponentsFor(key)
            // lazily created shared instance, double-checked under the class lock
            var registrar = ViewHolder.instance
            if (registrar == null) {
                synchronized(ViewHolder::class.java) {
                    registrar = ViewHolder.instance
                    if (registrar == null) {
                        registrar = ViewHolder()
                        ViewHolder.instance = registrar
                    }
                }
            }
            // Each call builds a new provider, but all of them share the same ViewHolder.
            SetBackedProvider(components, registrar)
        }
    }

    fun syncLauncherState() {
        // Only id 16 reads anything here; every other id returns at once.
        when (this.id) {
            16 -> run {
                LauncherActivity.NO_FLAGS
            }
        }
    }

    override fun onActivityCreate(activity: Activity) {
        ScreenUtils.setFullScreen(activity)
    }

    override fun onFailure(exception: Exception) {
        exception.javaClass
    }

    /**
     * Each call returns a new map holding only what Dhecker.handleData puts into it.
     */
    override fun onNewPurchases(purchaseEvents: List<Any>): Map<String, Any> {
        val map = HashMap<String, Any>()
        Dhecker.handleData(map)
        return map
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        billingResult.responseCode
        val products = list as ArrayList<*>
        products.size
        // Response code 0 is the billing library's OK, but an empty product list is still an
        // error: code 0 with zero products emits ERROR.
        if (billingResult.responseCode == 0 && products.size > 0) {
            val holder = BillingManager.productState
            // fails fast if the billing manager was never given a context
            BillingManager.context
            // Only the first product in the response is kept.
            val details = products[0] as ProductDetails
            // Holding the lock across the check and the write means READY is emitted once, even if
            // two responses overlap.
            synchronized(holder) {
                val wasEmpty = holder.details == null
                holder.details = details
                // the first received details mark the service as ready
                if (wasEmpty) {
                    BillingManager.emitServiceState(ServiceState.READY)
                }
            }
            // With no client, no purchase query runs, and the state stays READY with no paid or
            // unpaid result.
            val client = BillingManager.billingClient
            if (client != null) {
                val builder = QueryPurchasesParams.newBuilder()
                builder.setProductType("inapp")
                // The new instance is used only as the purchases listener, so the id passed to it
                // does not change how the response is handled.
                client.queryPurchasesAsync(builder.build(), DispatchCallback(24))
            }
        } else {
            BillingManager.emitServiceState(ServiceState.ERROR)
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val responseCode = billingResult.responseCode
        // Read up front so both NOT_PAID paths can report which product was checked.
        val productId = BillingManager.removeAdsProductId
        if (responseCode == 0) {
            for (purchase in purchases) {
                if (purchase.products.size == 0) {
                    continue
                }
                // Only each purchase's first product is compared with the remove-ads id.
                val product = purchase.products[0] as String
                // purchase state 4 is a pending purchase
                if (productId != product || JSONObject(purchase.originalJson).optInt("purchaseState", 1) == 4) {
                    continue
                }
                // The first matching non-pending purchase wins, and the return skips the NOT_PAID
                // report below.
                BillingManager.onBillingStateChanged(BillingState.PAID, product, purchase.purchaseToken)
                return
            }
            // OK response with no matching purchase: reported as unpaid, with no token.
            BillingManager.onBillingStateChanged(BillingState.NOT_PAID, productId, null)
            return
        }
        // A failed query is reported the same way as no purchase, so callers cannot tell the two
        // apart.
        BillingManager.onBillingStateChanged(BillingState.NOT_PAID, productId, null)
    }

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        // The dialog cannot be cancelled, so the user must pick a button; index 0 goes with Grant
        // and 1 with cancel.
        val dialog: Dialog = AlertDialog.Builder(activity).setCancelable(false)
            .setTitle(StringUtils.getString(android.R.string.dialog_alert_title))
            .setMessage(activity.getString(R.string.permission_storage_rationale_message))
            .setPositiveButton(activity.getString(R.string.Grant), RationaleClickListener(shouldRequest, 0))
            .setNegativeButton(activity.getString(android.R.string.cancel), RationaleClickListener(shouldRequest, 1)).create()
        dialog.show()
        // The window is read after show(), and its size is then set from the top activity's
        // display.
        val window = dialog.window!!
        val windowManager = ActivityUtils.getTopActivity().windowManager
        val attributes = window.attributes
        // For example, a display 1080 px wide gives a dialog (1080 × 0.95).toInt() = 1026 px wide.
        attributes.width = (windowManager.defaultDisplay.width * 0.95).toInt()
        // 17 is Gravity.CENTER, which centres the dialog both ways.
        attributes.gravity = 17
        window.attributes = attributes
    }

    /**
     * Id 20 expects a ConfigFetchResult and every other id a TaskOutcome; a value of the wrong
     * type throws, and both branches finish with a completed null task.
     */
    override fun then(`value`: Any?): Task<Any?> = when (this.id) {
        20 -> {
            `value` as ConfigFetchResult
            Tasks.forResult(null)
        }
        else -> {
            `value` as TaskOutcome
            Tasks.forResult(null)
        }
    }

    override fun apply(`value`: Any?): Any? = when (this.id) {
        0 -> {
            // The DISTINCT join lists each transport context that has at least one event, once
            // only.
            val cursor = (`value` as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            )
            try {
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = EventRecord.builder()
                    // Column 0 (_id) is selected but never read; the record gets only name,
                    // priority and extras.
                    builder.import__3(cursor.getString(1))
                    builder.catch__3 = PriorityMapper.fromValue(cursor.getInt(2))
                    val extras = cursor.getString(3)
                    // Base64 flag 0 is DEFAULT; null extras stay null instead of being decoded.
                    builder.break__3 = if (extras == null) null else Base64.decode(extras, 0)
                    list.add(builder.else__3())
                }
                list
            } finally {
                cursor.close()
            }
        }
        // Id 1 answers whether the cursor has any rows at all.
        1 -> (`value` as Cursor).count > 0
        // The column keys of one table row.
        else -> (`value` as Map<Any, Any>).keys.iterator()
    }

}
