package com.quarinor.organizer.ui.baseclean.junkclean

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.junk.model.AppInfo
import app.junk.model.JunkGroup
import app.junk.scan.ResidueScanJob
import com.quarinor.organizer.declaredScreensOnly
import kotlinx.coroutines.runBlocking
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.JunkCleaningActivity
import com.quarinor.organizer.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** MediaStore files of a test, filtered by the `_data LIKE '%suffix'` terms of the selection. */
class MediaFilesProvider : ContentProvider() {

    @Before
    fun onlyDeclaredScreens() = declaredScreensOnly()
    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val suffixes = Regex("'%([^']+)'").findAll(selection ?: "").map { it.groupValues[1] }.toList()
        val cursor = MatrixCursor(projection!!)
        for (f in rows.filter { f -> suffixes.any { f.path.endsWith(it) } }) {
            cursor.addRow(projection.map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> f.path
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.TITLE -> f.name
                    MediaStore.MediaColumns.MIME_TYPE -> ""
                    else -> 1L
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    companion object {
        val rows = ArrayList<File>()
    }
}

@RunWith(RobolectricTestRunner::class)
class JunkScanActivityTest {

    private fun file(path: String, size: Int): File =
        File(Environment.getExternalStorageDirectory(), path)
            .also { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(size)) }

    /** Runs the main looper, letting its clock move on (the screen waits 1 s before the list). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun scanGroupsJunkAndCleanDeletesItThenShowsResult() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(MediaFilesProvider::class.java, MediaStore.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        for (pkg in listOf("com.instagram.android", "com.whatsapp")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val cache = file("Pictures/Instagram/p.jpg", 400)
        // WhatsApp lists its video folder twice, and Backups/Wallpapers inside Backups: each counts once.
        file("WhatsApp/Media/WhatsApp Video/v.mp4", 30)
        file("WhatsApp/Backups/Wallpapers/w.jpg", 5)
        val residue = file("com.gone.old.app/x.bin", 600)
        val apk = file("Download/game.apk", 2000)
        val log = file("app/run.log", 300)
        MediaFilesProvider.rows.addAll(listOf(apk, log))
        // Found only through the bundled database (asset "test"): cache, APK and ad folders, residue.
        val dbFiles = listOf(file("Android/media/com.instagram.android/cache/c", 100), file("Download/apks/old.apk", 1000), file(".adcache/a", 50))
        val dbResidue = file("Instagram/old/x.bin", 70)

        val activity = Robolectric.buildActivity(JunkScanActivity::class.java).setup().get()
        until { activity.binding.junkResultRoot.visibility == View.VISIBLE && activity.adapter != null }
        // cache 1, uninstall residue 6, APKs 3, logs and ads 2
        assertEquals(mapOf(1 to 535L, 6 to 670L, 3 to 3000L, 2 to 350L), activity.junkGroups.associate { it.type to it.totalSize })
        assertEquals(listOf("4.4", "KB"), listOf(activity.binding.junkSize.text.toString(), activity.binding.sizeUnit.text.toString()))

        // The user unticks the uninstall-residue group.
        val row = (0 until activity.binding.expandableRecyclerView.childCount)
            .map { activity.binding.expandableRecyclerView.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_groupTitle)?.text == activity.getString(R.string.uninstall_junk) }
        row.findViewById<CheckBox>(R.id.ivSelectAll).apply { isPressed = true; performClick() }
        // The header follows the selection: 4555 - 670 bytes.
        assertEquals(listOf("3.8", "KB"), listOf(activity.binding.junkSize.text.toString(), activity.binding.sizeUnit.text.toString()))

        activity.binding.btnClean.performClick()
        // Blocked until the screen closes, so a second tap starts no second clean.
        assertFalse(activity.binding.btnClean.isClickable)
        until { activity.isFinishing }
        assertFalse(cache.exists() || apk.exists() || log.exists() || dbFiles.any { it.exists() })
        assertTrue(residue.exists() && dbResidue.exists())

        val cleaning = shadowOf(app).nextStartedActivity
        assertEquals(JunkCleaningActivity::class.java.name, cleaning.component!!.className)
        assertEquals(3885L, cleaning.getLongExtra("TOTAL_JUNK_SIZE", 0))
        val screen = Robolectric.buildActivity(JunkCleaningActivity::class.java, cleaning).setup().get()
        until { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Residue: a folder named like a package (3+ parts, not hidden) that no installed app owns. */
    @Test
    fun residueIsAPackageShapedFolderOfNoInstalledApp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        file("r/com.gone.app/a", 10)
        file("r/com.kept.app/a", 20)
        file("r/.com.hidden.app/a", 30)
        file("r/com.two/a", 40)
        val apps = arrayListOf(AppInfo().apply { packageName = "com.kept.app" })
        val group = JunkGroup()
        val activity = Robolectric.buildActivity(JunkScanActivity::class.java).get()
        runBlocking {
            ResidueScanJob.scanPackageDirs(apps, activity, group, File(Environment.getExternalStorageDirectory(), "r").path)
        }
        assertEquals(listOf("com.gone.app" to 10L), group.children.map { it.path to it.totalSize })
    }
}
