package com.quarinor.organizer.ui.activity.deepclean

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.declaredScreensOnly
import org.robolectric.RuntimeEnvironment
import com.quarinor.organizer.R
import com.quarinor.organizer.shownText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppCleanerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        declaredScreensOnly()
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp"; name = "WhatsApp" }
        })
        // As Android gives them: the data figure holds the cache.
        val stats = android.app.usage.StorageStats().apply { cacheBytes = 1000; dataBytes = 6000 }
        shadowOf(app.getSystemService(android.app.usage.StorageStatsManager::class.java)).addStorageStats(
            android.os.storage.StorageManager.UUID_DEFAULT, "com.whatsapp", android.os.Process.myUserHandle(), stats)
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
        // The Android/data folder grant the screen asks for.
        app.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun idle(seconds: Long = 3) {
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    private fun bind(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    private fun click(list: RecyclerView, position: Int) = bind(list, position).itemView.performClick()

    @Test
    fun listsAppScansGroupsAndCleansSelected() {
        val photo = file("WhatsApp/Media/WhatsApp Images/a.jpg", 3000)
        val kept = file("WhatsApp/Media/WhatsApp Images/b.jpg", 2000)
        file("WhatsApp/Media/WhatsApp Video/c.mp4", 5000)

        val apps = Robolectric.buildActivity(AppCleanerAppsActivity::class.java).setup().get()
        idle()
        val list = apps.findViewById<RecyclerView>(R.id.rv_apps)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("5.9KB", bind(list, 0).itemView.findViewById<TextView>(R.id.tv_desc).text.toString())
        click(list, 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", intent.getStringExtra("EXTRA_APP_PKG"))

        val cleaner = Robolectric.buildActivity(AppCleanerActivity::class.java, intent).setup().get()
        idle()
        val groups = cleaner.junkItems.associateBy { it.junkType }
        assertEquals(listOf(1, 101, 102, 103, 104, 106), cleaner.junkItems.map { it.junkType })
        assertEquals(2, groups[101]!!.items.size)
        assertEquals(5000L, groups[101]!!.totalSize)
        assertEquals(1, groups[102]!!.items.size)
        assertEquals("9.8", cleaner.findViewById<TextView>(R.id.junkSize).text.toString())

        // The photo group opens its detail, which outlives a rotation; the user ticks both photos
        // and goes back with OK.
        click(cleaner.findViewById(R.id.rv_junk), 1)
        var detail = Robolectric.buildActivity(AppCleanerDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        assertEquals(listOf("b.jpg", "a.jpg"), detail.junkGroup.items.map { it.obj.name })
        for (position in listOf(1, 0)) bind(detail.findViewById(R.id.rv_junk), position).itemView.findViewById<View>(R.id.checkRoot).performClick()
        assertTrue(detail.findViewById<CheckBox>(R.id.selectAll).isChecked)
        detail.findViewById<View>(R.id.ok).performClick()
        // Opened again, select-all shows the whole group ticked; the user unticks b.jpg.
        click(cleaner.findViewById(R.id.rv_junk), 1)
        detail = Robolectric.buildActivity(AppCleanerDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(detail.findViewById<CheckBox>(R.id.selectAll).isChecked)
        bind(detail.findViewById(R.id.rv_junk), 0).itemView.findViewById<View>(R.id.checkRoot).performClick()
        assertFalse(detail.findViewById<CheckBox>(R.id.selectAll).isChecked)
        detail.findViewById<View>(R.id.ok).performClick()
        assertTrue(detail.isFinishing)

        cleaner.findViewById<View>(R.id.btnClean).performClick()
        idle(5)
        assertFalse(photo.exists())
        assertTrue(kept.exists())
        assertEquals(2000L, groups[101]!!.totalSize)
        // Robolectric's window reads as GONE, so Lottie waits for its drawable to be shown.
        cleaner.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lav_done).drawable!!.setVisible(true, false)
        idle(2)
        assertEquals(app.getString(R.string.cleanup_is_done), cleaner.findViewById<TextView>(R.id.tv_clean_message).text.toString())
        shownText(cleaner, cleaner.getString(R.string.see_result)).performClick()
        idle(2)
        assertEquals(app.getString(R.string.delete_file_result, 1, "2.9KB"), cleaner.findViewById<TextView>(R.id.tv_result_detail).text.toString())
    }

    @Test
    fun sortsCacheAudioAndOtherFilesIntoTheirGroups() {
        file("Android/data/com.whatsapp/cache/x.bin", 10)
        file("WhatsApp/Media/WhatsApp Audio/song.mp3", 20)
        file("WhatsApp/Media/WhatsApp Documents/doc.pdf", 40)
        val intent = Intent().putExtra("EXTRA_APP_PKG", "com.whatsapp")
        val cleaner = Robolectric.buildActivity(AppCleanerActivity::class.java, intent).setup().get()
        idle()
        assertEquals(listOf(10L, 0L, 0L, 20L, 0L, 40L), cleaner.junkItems.map { it.totalSize })
    }
}
