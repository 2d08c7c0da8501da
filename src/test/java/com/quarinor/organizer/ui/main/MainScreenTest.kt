package com.quarinor.organizer.ui.main

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.junk.AnalyticsTracker
import com.quarinor.organizer.R
import com.quarinor.organizer.declaredScreensOnly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The main screen and what it opens. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun activityClass(name: String): Class<out Activity> =
        Class.forName(name).asSubclass(Activity::class.java)

    private fun start(name: String, intent: Intent? = null): Activity {
        val activity = Robolectric.buildActivity(activityClass(name), intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /** Storage as a fresh install has it: a shared storage volume, all-files access not granted. */
    @Before
    fun storage() {
        declaredScreensOnly(Intent.ACTION_CHOOSER to null, Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION to null)
        AnalyticsTracker.memoryCache.clear()
        AnalyticsTracker.putBoolean("rated", false)
        ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(AppOpsManager.MODE_IGNORED)
    }

    /** What the user's grant does: all-files access from API 30, the runtime permissions below. */
    private fun grantStorage() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun clearStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Clicks the view and gives the class name of the screen that the click started. */
    private fun opens(activity: Activity, id: Int): String? {
        clearStarted()
        activity.findViewById<View>(id).performClick()
        idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun tabsSwitchBothWays() {
        val main = start(MAIN)
        val bar = main.findViewById<BottomNavigationView>(R.id.bnve_bar)
        val pager = main.findViewById<ViewPager2>(R.id.vp2_home)
        assertEquals(0, pager.currentItem)

        bar.selectedItemId = R.id.item_tools
        idle()
        assertEquals(1, pager.currentItem)
        assertNotNull(main.findViewById<View>(R.id.cv_app_cleaner))

        // A swipe back moves the bar.
        pager.currentItem = 0
        idle()
        assertEquals(R.id.item_cleanup, bar.selectedItemId)
    }

    @Test
    fun notificationActionsRoute() {
        fun withAction(action: String) = Intent().putExtra("notify_extra", android.os.Bundle().apply { putString("action", action) })
        val tools = start(MAIN, withAction("tools"))
        assertEquals(1, tools.findViewById<ViewPager2>(R.id.vp2_home).currentItem)

        clearStarted()
        start(MAIN, withAction("rocket"))
        assertEquals("$UI.activity.runningapps.StopAppActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun homeTilesOpenTheScreensTheyName() {
        grantStorage()
        val main = start(MAIN)
        val tiles = linkedMapOf(
            R.id.cv_photo_organizer to "$UI.activity.organizer.PhotoOrganizerMainActivity",
            R.id.cv_cleanup_screenshots to "$UI.activity.cleanup.ScreenshotPhotoActivity",
            R.id.cv_cleanup_similar_photos to "$UI.activity.cleanup.SimilarPhotoActivity",
            R.id.cv_cleanup_blur_photos to "$UI.activity.cleanup.BlurPhotoActivity",
            R.id.cv_cleanup_big_files to "$UI.activity.cleanup.BigFileActivity",
            R.id.cv_cleanup_nonphoto to "$UI.activity.cleanup.PhotoExifActivity",
            R.id.cv_junk_clean to "$UI.activity.obsavio.ObsaVioActivity",
            R.id.cv_deep_clean to "$UI.activity.deepclean.DeepCleanerActivity",
            R.id.cv_main_widget to "com.quarinor.organizer.appwidget.AppWidgetWidgetsActivity"
        )
        for ((id, screen) in tiles) {
            assertEquals(main.resources.getResourceEntryName(id), screen, opens(main, id))
        }
    }

    @Test
    fun homeTileAsksForStorageAccessFirstAndOpensOnceGranted() {
        val main = start(MAIN)
        clearStarted()
        main.findViewById<View>(R.id.cv_cleanup_big_files).performClick()
        idle()
        val request = shadowOf(app).nextStartedActivity
        assertEquals("$UI.permission.PermissionHandlerActivity", request?.component?.className)

        // The handler page polls the access; once the user grants it, the waiting tile opens.
        start(request!!.component!!.className, request)
        grantStorage()
        clearStarted()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = generateSequence { shadowOf(app).nextStartedActivity }
            .mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), "$UI.activity.cleanup.BigFileActivity" in started)
    }

    @Test
    fun toolTilesOpenTheScreensTheyName() {
        grantStorage()
        val main = start(MAIN)
        main.findViewById<ViewPager2>(R.id.vp2_home).currentItem = 1
        idle()
        val tiles = linkedMapOf(
            R.id.cv_app_cleaner to "$UI.activity.deepclean.AppCleanerAppsActivity",
            R.id.cv_hidden_photo to "$UI.activity.cleanup.HiddenPhotoActivity",
            R.id.cv_hidden_videos to "$UI.activity.cleanup.HiddenVideoActivity",
            R.id.cv_photo_optimize to "$UI.activity.cleanup.CompressPhotoMainActivity",
            R.id.cv_swipe_cleaner to "$UI.activity.organizer.PhotoOrganizerMainActivity",
            R.id.cv_video_optimize to "$UI.activity.cleanup.OptimizeVideoActivity"
        )
        for ((id, screen) in tiles) {
            assertEquals(main.resources.getResourceEntryName(id), screen, opens(main, id))
        }
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val settings = start("$UI.SettingActivity")
        assertEquals("$UI.WebActivity", opens(settings, R.id.ll_privacy))
        assertEquals("$UI.WebActivity", opens(settings, R.id.ll_TermsOfService))
        assertEquals("$UI.FeedbackActivity", opens(settings, R.id.ll_MailUs))
        assertEquals("$UI.LanguageActivity", opens(settings, R.id.ll_language))
        assertEquals("com.quarinor.organizer.appwidget.AppWidgetWidgetsActivity", opens(settings, R.id.ll_app_widget))
        assertEquals("$UI.RemoveAdsActivity", opens(settings, R.id.tv_remove_ad))

        clearStarted()
        settings.findViewById<View>(R.id.ll_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity?.action)

        settings.findViewById<View>(R.id.ll_rateUs).performClick()
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ratingView))
    }

    @Test
    fun webPageShowsItsTitle() {
        val intent = Intent().putExtra("web_title", "Privacy").putExtra("web_url", "https://policies.example/privacy-policy")
        val web = start("$UI.WebActivity", intent)
        val toolbar = web.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals("Privacy", toolbar.title)
        // the toolbar's back arrow shows and closes the page
        assertNotNull(toolbar.navigationIcon)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun feedbackRefusesAShortTextAndSendsALongOne() {
        val feedback = start("$UI.FeedbackActivity")
        val text = feedback.findViewById<EditText>(R.id.et_feedback)
        clearStarted()

        text.setText("x".repeat(29))
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(feedback.isFinishing)

        text.setText("x".repeat(30))
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("x".repeat(30)))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun ratingStoresRated() {
        val settings = start("$UI.SettingActivity")
        settings.findViewById<View>(R.id.ll_rateUs).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A tap presses the star: it and the stars below it fill.
        dialog.findViewById<View>(R.id.ratingStar3).apply { isPressed = true; performClick() }
        assertEquals(listOf(true, true, true, false, false),
            listOf(R.id.ratingStar1, R.id.ratingStar2, R.id.ratingStar3, R.id.ratingStar4, R.id.ratingStar5)
                .map { dialog.findViewById<CompoundButton>(it).isChecked })
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(AnalyticsTracker.getBoolean("rated", false))
    }

    @Test
    fun ratingWithoutStarsStaysOpen() {
        val settings = start("$UI.SettingActivity")
        settings.findViewById<View>(R.id.ll_rateUs).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(dialog.isShowing)
        assertFalse(AnalyticsTracker.getBoolean("rated", false))
    }

    @Test
    fun helpOverlaysCloseOnATap() {
        val dataGuide = start("$UI.baseclean.AndroidDataGuideActivity")
        dataGuide.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(dataGuide.isFinishing)

        val assentGuide = start("$UI.baseclean.AssentGuideActivity")
        (assentGuide.findViewById<View>(R.id.tv_message).parent as View).performClick()
        assertTrue(assentGuide.isFinishing)
    }

    companion object {
        const val UI = "com.quarinor.organizer.ui"
        const val MAIN = "$UI.main.MainActivity"
    }
}
