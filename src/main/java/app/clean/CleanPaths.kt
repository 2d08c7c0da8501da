/*
 * A singleton holding shared scan state and path lookups for the cleaner. It keeps shared mutable
 * lists of file paths and fixed lists of messaging and browser package names. It also lazily opens
 * one SQLite database under the app's internal files directory. getPackagePaths turns a package
 * name into candidate directories on external storage. Because everything lives in an object,
 * every caller reads and changes the same list instances.
 */
package app.clean

import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils

object CleanPaths {
    /**
     * Cached handle, set on the first read of appDatabase and reused afterwards; nothing here
     * closes or resets it.
     */
    private var database: SQLiteDatabase? = null

    /**
     * Path of the database file: the internal files directory with TestBug2 appended. appDatabase
     * checks this path for existence and also opens it.
     */
    val internalPath: String =
        PathUtils.getInternalAppFilesPath() + "/TestBug2"

    /**
     * foundFiles, scannedFiles and selectedFiles are shared mutable lists that nothing in this
     * object fills or clears, so their callers manage the contents.
     */
    val foundFiles: ArrayList<String> = ArrayList()

    val scannedFiles: ArrayList<String> = ArrayList()
    /**
     * Any of these packages without its own branch in getPackagePaths maps only to its
     * Android/data files folder.
     */
    val messagingApps: List<String> = listOf<String>(
        "com.whatsapp",
        "com.facebook.orca",
        "com.facebook.katana",
        "com.instagram.android",
        "com.twitter.android",
        "com.snapchat.android",
        "com.linkedin.android",
        "com.pinterest",
        "com.zhiliaoapp.musically",
        "com.tencent.mm",
        "jp.naver.line.android",
        "com.viber.voip",
        "org.telegram.messenger",
        "com.tumblr",
        "com.reddit.frontpage",
        "com.skype.raider",
        "us.zoom.videomeetings",
        "org.thoughtcrime.securesms",
        "com.google.android.youtube"
    )
    /**
     * None of these browser packages has a branch in getPackagePaths, so each gets only its
     * Android/data files folder.
     */
    val browserApps: List<String> = listOf<String>(
        "com.android.chrome",
        "org.mozilla.firefox",
        "com.microsoft.emmx",
        "com.opera.browser",
        "com.brave.browser",
        "com.sec.android.app.sbrowser",
        "mobi.mgeek.TunnyBrowser",
        "com.UCMobile.intl",
        "org.torproject.torbrowser"
    )
    val selectedFiles =
        java.util.ArrayList<String>()

    /**
     * Opens the database on first access and returns the cached handle on later ones.
     */
    val appDatabase: SQLiteDatabase
        get() {
            val databasePath = internalPath
            val databaseName = "test"
            // When internalPath is missing, the asset named test is copied into the internal files
            // directory before the open.
            if (!FileUtils.isFileExists(databasePath)) {
                // If the database file does not exist yet, copy it from assets
                ResourceUtils.copyFileFromAssets(
                    databaseName,
                    PathUtils.getInternalAppFilesPath()
                )
            }

            if (database == null) {
                // With no cursor factory and no error handler, openOrCreateDatabase creates an
                // empty database file if none exists at the path.
                database = SQLiteDatabase.openOrCreateDatabase(
                    databasePath,
                    null,
                    null
                )
            }

            return database!!
        }

    /**
     * Builds candidate directories under the external storage root. Paths are not checked for
     * existence, and each call returns a new list with the app-specific files folder first where a
     * branch adds one.
     */
    fun getPackagePaths(packageName: String): List<String> {
        val pathUtils = PathUtils.getExternalStoragePath()
        val extra: MutableList<String> = ArrayList()

        when (packageName) {
            "com.whatsapp" -> {
                // Each sub-path is added under three roots: WhatsApp, Android/data/com.whatsapp
                // and Android/media/com.whatsapp/WhatsApp. So the 16 entries add 48 paths. With
                // root /storage/emulated/0, Backups gives /storage/emulated/0/WhatsApp/Backups and
                // two siblings.
                for (subPath in listOf(
                    "Media/WhatsApp Video",
                    "Media/WhatsApp Images",
                    "Media/WhatsApp Audio",
                    "Media/WhatsApp Voice Notes",
                    "Media/WhatsApp Video",
                    "Media/WhatsApp Video Notes",
                    "Media/WhatsApp Stickers",
                    "Media/WhatsApp Animated Gifs",
                    "Media/Wallpapers",
                    "Media/.Statuses",
                    "Backups/Wallpapers",
                    "Media/WallPaper",
                    "Media/WhatsApp Documents",
                    "Media/WhatsApp Profile Photos",
                    "Media/Databases",
                    "Backups"
                )) {
                    extra.add(pathUtils + "/WhatsApp/" + subPath)
                    extra.add(pathUtils + "/Android/data/com.whatsapp/" + subPath)
                    extra.add(pathUtils + "/Android/media/com.whatsapp/WhatsApp/" + subPath)
                }
            }

            "com.discord" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(
                    pathUtils + "/Android/data/com.discord/files/Pictures/Discord"
                )
                extra.add(
                    pathUtils + "/Android/data/com.discord/files/Movies/Discord"
                )
            }

            "com.tencent.mm" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/Pictures/WeChat")
                extra.add(
                    pathUtils + "/Android/data/com.tencent.mm/MicroMsg"
                )
            }

            "com.instagram.android" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/Pictures/Instagram")
                extra.add(pathUtils + "/Movies/Instagram")
            }

            "com.twitter.android" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/Pictures/Twitter")
                extra.add(pathUtils + "/Movies/Twitter")
            }

            "com.facebook.katana" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/DCIM/Facebook")
            }

            "com.facebook.orca" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/Pictures/Messenger")
                extra.add(pathUtils + "/Movies/Messenger")
            }

            "org.telegram.messenger" -> {
                extra.add(
                    pathUtils + "/Android/data/" + packageName + "/files"
                )
                extra.add(pathUtils + "/Telegram/Telegram Images")
                extra.add(pathUtils + "/Telegram/Telegram Video")
                extra.add(pathUtils + "/Telegram/Telegram Documents")
                extra.add(pathUtils + "/Telegram/Telegram Audio")
            }

            else -> {
                extra.add(pathUtils + "/Android/data/" + packageName + "/files")
            }
        }

        return extra
    }
}
