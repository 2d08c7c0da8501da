package app.billing

import android.os.Looper
import android.widget.TextView
import app.ads.AdsInitializer
import app.billing.events.BillingManager
import app.billing.events.PayActionEvent
import app.junk.AnalyticsTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.RemoveAdsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoveAdsPurchaseTest {

    private val events = mutableListOf<PayActionEvent>()

    @Subscribe
    fun onPay(event: PayActionEvent) {
        events.add(event)
    }

    @After
    fun clear() {
        BillingClient.ownedPurchases.clear()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** What the splash does: build the client on BillingManager, then connect. */
    private fun connectBilling() {
        val context = RuntimeEnvironment.getApplication()
        BillingManager.context = context
        BillingManager.billingClient = BillingClient.newBuilder(context)
            .setListener(BillingManager).enablePendingPurchases().build()
        BillingManager.billingClient!!.startConnection(BillingManager)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitForPrice(activity: RemoveAdsActivity): String {
        val price = activity.findViewById<TextView>(R.id.tv_price)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (price.text.isNotEmpty()) return price.text.toString()
            Thread.sleep(20)
        }
        return price.text.toString()
    }

    @Test
    fun removeAdsScreenShowsThePrice() {
        connectBilling()
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        assertTrue(waitForPrice(activity).contains("$2.99"))
    }

    @Test
    fun buyingWithTheStandInIsCancelledAndStaysUnpaid() {
        connectBilling()
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        waitForPrice(activity)
        activity.findViewById<android.view.View>(R.id.cl_purchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PayActionEvent("", 1)), events)
        assertFalse(BillingManager.removeAdsPurchased)
        assertFalse(AdsInitializer.enabled)
    }

    @Test
    fun aPurchaseSetByTheTestMakesBillingManagerReportPaid() {
        BillingClient.ownedPurchases.add(
            Purchase("""{"productId":"dp_removeads","purchaseToken":"tok","purchaseState":1}""", "sig")
        )
        connectBilling()
        assertTrue(BillingManager.removeAdsPurchased)
        assertTrue(AdsInitializer.enabled)
        assertTrue(AnalyticsTracker.getBoolean("vip_forever", false))
        assertEquals("tok", AnalyticsTracker.getString("purchase_token", ""))
    }

    @Test
    fun aPendingPurchaseStaysUnpaid() {
        BillingClient.ownedPurchases.add(
            Purchase("""{"productId":"dp_removeads","purchaseToken":"tok","purchaseState":4}""", "sig")
        )
        connectBilling()
        assertFalse(BillingManager.removeAdsPurchased)
        assertFalse(AdsInitializer.enabled)
    }
}
