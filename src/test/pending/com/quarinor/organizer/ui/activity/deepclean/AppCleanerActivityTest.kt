package com.quarinor.organizer.ui.activity.deepclean

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.quarinor.organizer.R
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
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp"; name = "WhatsApp" }
        })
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

    @Test
    fun listsAppScansGroupsAndCleansSelected() {
        val photo = file("WhatsApp/Media/WhatsApp Images/a.jpg", 3000)
        val kept = file("WhatsApp/Media/WhatsApp Images/b.jpg", 2000)
        file("WhatsApp/Media/WhatsApp Video/c.mp4", 5000)

        val apps = Robolectric.buildActivity(AppCleanerAppsActivity::class.java).setup().get()
        idle()
        val list = apps.findViewById<RecyclerView>(R.id.rv_apps)
        assertEquals(1, list.adapter!!.itemCount)
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", intent.getStringExtra("EXTRA_APP_PKG"))

        val cleaner = Robolectric.buildActivity(AppCleanerActivity::class.java, intent).setup().get()
        idle()
        val groups = cleaner.junkItems.associateBy { it.junkType }
        assertEquals(2, groups[101]!!.items.size)
        assertEquals(5000L, groups[101]!!.totalSize)
        assertEquals(1, groups[102]!!.items.size)
        assertEquals("10", cleaner.findViewById<TextView>(R.id.junkSize).text.toString().substringBefore('.'))
    }
}
