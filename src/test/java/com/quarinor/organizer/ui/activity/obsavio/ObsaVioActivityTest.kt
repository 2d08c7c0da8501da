package com.quarinor.organizer.ui.activity.obsavio

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UtilsFileProvider
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ObsaVioActivityTest {

    private val root get() = Environment.getExternalStorageDirectory()

    private fun file(path: String, size: Int): File =
        File(root, path).also { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(size)) }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Rules of the shared-storage walk: trash and thumbnails before size, empty before the name. */
    @Test
    fun scanSortsByFolderThenSizeThenName() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        file(".Trash/a.log", 10)
        file("x/.thumbnails/b.log", 20)
        file("x/c.log", 0)
        file("x/.hidden", 40)
        val groups = LinkedHashMap<String, app.clean.CleanObjectGroup>()
        kotlinx.coroutines.runBlocking {
            app.clean.JunkCleaner.scanAll(RuntimeEnvironment.getApplication(), groups, java.util.concurrent.atomic.AtomicBoolean(false), { _, _ -> }, { })
        }
        val sizes = groups.values.associate { it.type to it.totalSize }
        assertEquals(10L, sizes[CleanObjectType.TRASH])
        assertEquals(20L, sizes[CleanObjectType.THUMBNAILS])
        assertEquals(0L, sizes[CleanObjectType.EMPTY_FILE])
        assertEquals(40L, sizes[CleanObjectType.HIDDEN_FILE])
        assertFalse(CleanObjectType.LOG in sizes)
    }

    @Test
    fun scanGroupsFilesAndCleanDeletesThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val log = file("app/run.log", 300)
        val apk = file("Download/game.apk", 2000)
        val download = file("Download/notes.bin", 500)
        val thumb = file("DCIM/.thumbnails/t1.jpg", 700)
        val empty = File(root, "Empty/inner").also { it.mkdirs() }
        val cache = file("Android/data/com.foo.app/cache/c.tmp", 400)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.foo.app"; applicationInfo = ApplicationInfo().apply { packageName = "com.foo.app" }
        })
        app.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )

        val activity = Robolectric.buildActivity(ObsaVioActivity::class.java).setup().get()
        idleUntil { !activity.scanning && activity.binding.scanLayout.stopButton.visibility == View.VISIBLE }
        activity.binding.scanLayout.stopButton.performClick()
        idleUntil { activity.adapter.groups.isNotEmpty() }

        val sizes = activity.adapter.groups.associate { it.type to it.totalSize }
        assertEquals(300L, sizes[CleanObjectType.LOG])
        assertEquals(2000L, sizes[CleanObjectType.APK])
        assertEquals(500L, sizes[CleanObjectType.DOWNLOAD])
        assertEquals(700L, sizes[CleanObjectType.THUMBNAILS])
        assertEquals(400L, sizes[CleanObjectType.APP_CACHE])
        assertTrue(CleanObjectType.EMPTY_FOLDER in sizes)

        // Every group is expanded, so cleaning removes child rows as it goes.
        val rv = activity.binding.junkLayout.recyclerView
        activity.adapter.groups.indices.forEach { g ->
            rv.scrollToPosition(activity.adapter.positionOf(g))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            rv.findViewHolderForAdapterPosition(activity.adapter.positionOf(g))!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        assertEquals(2 * activity.adapter.groups.size, activity.adapter.itemCount)
        // A tap on a file row of the expanded log group opens it through AndroidUtilCode's file
        // provider, which hands out the file.
        fun row(position: Int) = rv.run { measure(0, 0); layout(0, 0, 1080, 20000); findViewHolderForAdapterPosition(position)!!.itemView }
        val logRow = activity.adapter.positionOf(activity.adapter.groups.indexOfFirst { it.type == CleanObjectType.LOG })
        row(logRow + 1).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
        assertEquals(300, app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().size })

        // The rows the list holds are always the rows its view was told of.
        var told = activity.adapter.itemCount
        activity.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
            override fun onChanged() { told = activity.adapter.itemCount }
        })
        // Everything but the Download group is ticked.
        activity.adapter.groups.filter { it.type != CleanObjectType.DOWNLOAD }.forEach { it.selectAll() }
        activity.updateSummary()
        activity.binding.junkLayout.button.performClick()
        // The result panel: the done animation once every deletion ran, then "see result" shows
        // the message and two task cards.
        val panel = activity.cleanController.getBinding()
        idleUntil {
            assertEquals(told, activity.adapter.itemCount)
            panel.doneAnimation.visibility == View.VISIBLE && panel.actionButton.visibility == View.VISIBLE
        }
        assertFalse(log.exists() || apk.exists() || thumb.exists() || empty.exists() || cache.exists())
        assertTrue(download.exists())
        panel.actionButton.performClick()
        idleUntil { panel.resultLayout.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.phone_is_optimized), panel.resultText.text.toString())
        assertEquals(activity.getString(R.string.delete_file_result, 5, "3.3KB"), panel.resultDetailText.text.toString())
        assertEquals(2, listOf(panel.taskOne, panel.taskTwo, panel.taskThree).count { it.card.visibility == View.VISIBLE })
    }
}
