package com.quarinor.organizer.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ads.interstitial.InterstitialAdManager
import app.junk.AnalyticsTracker
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        declaredScreensOnly()
        AnalyticsTracker.mmkv!!.allKeys().forEach { AnalyticsTracker.mmkv!!.remove(it) }
        AnalyticsTracker.memoryCache.clear()
        InterstitialAdManager.lastAdShownAt = 0L
        InterstitialAdManager.loadedAds.clear()
        InterstitialAdManager.loadingAdIds.clear()
    }

    /** Follows the screens the app starts from the splash, tapping Next where a screen waits for it. */
    private fun runFromSplash(): List<String> {
        val screens = mutableListOf<String>()
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        while (intent != null && screens.size < 10) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
            ).setup().get()
            screens.add(activity.javaClass.simpleName)
            if (screens.last() == "MainActivity") break
            intent = null
            for (second in 0 until 30) {
                intent = shadowOf(app).nextStartedActivity
                if (intent != null) break
                if (second % 5 == 4) find(activity.window.decorView, app.getString(R.string.next))?.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        return screens
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun firstRunPassesLanguageAndGuideThenMainAndStoresThem() {
        val screens = runFromSplash()
        assertEquals("LanguageActivity", screens[1])
        assertTrue(screens.contains("GuideActivity"))
        assertEquals("MainActivity", screens.last())
        assertTrue(AnalyticsTracker.getBoolean("guide_show", false))
        assertEquals("en", AnalyticsTracker.getString("LanguageValue", ""))
    }

    @Test
    fun returningUserGoesStraightToMain() {
        AnalyticsTracker.putBoolean("guide_show", true)
        assertEquals(listOf("SplashActivity", "MainActivity"), runFromSplash())
    }

    @Test
    fun backOnTheSplashAsksBeforeLeaving() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(splash.isFinishing)
    }
}
