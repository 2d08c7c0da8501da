package ads

import android.os.Looper
import androidx.startup.InitializationProvider
import app.billing.events.BillingManager
import com.example.myapplication.bill.BillingState
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.ads.openad.MyOpenAdActivity
import com.quarinor.organizer.declaredScreensOnly
import com.quarinor.organizer.ui.LauncherActivity
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app-open ad through the real process lifecycle. androidx.startup sets that up once a process,
 * so this class holds one test and runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        declaredScreensOnly()
        // A device creates the manifest's providers as the process starts; Robolectric creates
        // none, so the test does. androidx.startup runs the initializers that the manifest names.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        BillingManager.onBillingStateChanged(BillingState.NOT_PAID, BillingManager.removeAdsProductId, null)
        val manager = MainApp.instance.appOpenAdManager
        manager.loadAd(RuntimeEnvironment.getApplication())

        // The app starts at its launcher screen (no ad there), and the user reaches a screen.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        idleFor(1500)
        assertEquals(SplashActivity::class.java.name, shadowOf(launcher.get()).nextStartedActivity.component!!.className)
        val screen = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup()
        launcher.pause().stop().destroy()
        idleFor(1000)
        assertNull(shadowOf(screen.get()).nextStartedActivity)

        // The app goes to the background and comes back.
        screen.pause().stop()
        idleFor(1000)
        screen.restart()
        val intent = shadowOf(screen.get()).nextStartedActivity
        assertEquals(MyOpenAdActivity::class.java.name, intent.component!!.className)
        val ad = Robolectric.buildActivity(MyOpenAdActivity::class.java, intent).setup()
        assertTrue(ad.get().isFinishing)
        assertTrue(manager.lastAdShownTime > 0)
        ad.pause().stop().destroy()

        // Once a minute at most.
        screen.pause().stop()
        idleFor(1000)
        screen.restart()
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }
}
