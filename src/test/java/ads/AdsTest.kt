package ads

import ads.interstitial.InterstitialAdManager
import ads.nativead.NativeAdLoader
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.AdsInitializer
import app.billing.events.BillingManager
import com.android.billingclient.api.BillingClient
import com.example.myapplication.bill.BillingState
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.AdLoadingActivity
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.ui.RemoveAdsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun unpaid() {
        declaredScreensOnly()
        // What the splash does once billing answers: the stand-in owns no purchase.
        BillingManager.onBillingStateChanged(BillingState.NOT_PAID, BillingManager.removeAdsProductId, null)
        InterstitialAdManager.lastAdShownAt = 0L
        InterstitialAdManager.loadedAds.clear()
        InterstitialAdManager.loadingAdIds.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun backingOutShowsTheInterstitialThroughTheLoadingScreenThenLeaves() {
        val controller = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertTrue(InterstitialAdManager.loadedAds.isNotEmpty())

        activity.onBackPressed()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdLoadingActivity::class.java.name, intent.component!!.className)
        val loading = Robolectric.buildActivity(AdLoadingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(loading.isFinishing)
        assertTrue(activity.isFinishing)
        assertTrue(InterstitialAdManager.lastAdShownAt > 0)
    }

    @Test
    fun nativeSlotShowsThePlaceholderAd() {
        val context = RuntimeEnvironment.getApplication()
        val container = MyNativeAdContainer(context)
        val loader = NativeAdLoader(context, "ca-app-pub-0000000000000000/0000000000")
        loader.bindContainer(container)
        assertEquals(View.VISIBLE, container.visibility)
        idle()
        assertEquals("Ad", container.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.native_ad_view).visibility)
    }

    @Test
    fun withRemoveAdsBoughtNoAdShowsAndNavigationCompletes() {
        BillingManager.onBillingStateChanged(BillingState.PAID, BillingManager.removeAdsProductId, "token")
        assertTrue(AdsInitializer.enabled)
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        idle()
        assertTrue(InterstitialAdManager.loadedAds.isEmpty())
        activity.onBackPressed()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)

        val container = MyNativeAdContainer(activity)
        NativeAdLoader(activity, "ca-app-pub-0000000000000000/0000000000").bindContainer(container)
        assertEquals(View.GONE, container.visibility)

        val manager = MainApp.instance.appOpenAdManager
        var done = false
        manager.showAdIfAvailable(activity) { done = true }
        assertTrue(done)
        assertEquals(0L, manager.lastAdShownTime)
    }

    @Test
    fun atMostOneInterstitialPer15Seconds() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        val id = "ca-app-pub-0000000000000000/0000000000"
        InterstitialAdManager.preloadAd(activity, id)
        idle()
        var first = false
        InterstitialAdManager.showAd(activity, id) { first = true }
        assertTrue(first)
        assertTrue(InterstitialAdManager.lastAdShownAt > 0)
        InterstitialAdManager.preloadAd(activity, id)
        idle()
        var second = false
        InterstitialAdManager.showAd(activity, id) { second = true }
        // The caller still goes on, but the preloaded ad stays unshown.
        assertTrue(second)
        assertTrue(InterstitialAdManager.loadedAds.containsKey(id))
    }
}
