/*
 * Runs one of several unrelated jobs on whatever thread executes it. The integer mode chooses the
 * job, and three untyped slots supply its inputs; each branch casts the slots to the types it
 * expects. Modes 0 and 1 load a signature file and walk external storage for a
 * FileSignatureScanner, and mode 2 lists screenshot folders for a MediaScanner. Modes 3 to 6
 * forward to other callbacks, mode 7 starts emoji loading, and every other mode hands an event to
 * a transport backend. The scan branches end in a fixed order: clear the owner's running flag,
 * call onDone, then clear the owner's thread field.
 */
package app.cleanup

import android.content.Context
import app.backends.BackendFactory
import android.content.Intent
import android.os.Environment
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.clean2.JunkUtils
import app.configstore.ConfigFetchResult
import app.compat.EmojiInitializer
import app.events.EventData
import app.execution.ConfigSyncStep0
import app.binding.EventExecutor
import app.execution.ScheduleContext
import app.callback.ActivityCallback
import app.scheduling.EventScheduler
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1uSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.gms.common.util.BiConsumer
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import transport.EventRecord
import transport.backend.Backend
import uk.gov.nationalarchives.droid.core.BinarySignatureIdentifier

/**
 * If the mode does not match the slot types, the failure shows up only at run time, as a
 * ClassCastException from the casts in run.
 */
class DispatchTask(val owner: Any?, val arg1: Any?, val arg2: Any?, val mode: Int) : Runnable {

    /**
     * The activity argument is dropped, and listener and onDone become arg1 and arg2, which is the
     * shape modes 0 to 2 expect.
     */
    constructor(
        owner: Any?,
        activity: CallbackAdBaseActivity?,
        listener: ActivityCallback?,
        onDone: Function0<*>?,
        mode: Int
    ) : this(owner, listener, onDone, mode)

    // Schedules an event on its transport backend.
    constructor(
        scheduler: EventScheduler?,
        record: EventRecord?,
        context: ScheduleContext?,
        data: EventData?
    ) : this(scheduler, record, data, 8)

    override fun run() {
        when (mode) {
            0 -> {
                val scanner = owner as FileSignatureScanner
                val onFound = arg1 as ActivityCallback
                val onDone = arg2 as Function0<Unit>
                // The identifier is built only on the first run for this scanner. identifierReady
                // turns true only if copying, loading and init all succeed. Because identifier is
                // already non-null afterwards, a later run does not build it again.
                if (scanner.identifier == null) {
                    val externalFilesDir = (scanner.activity as HiddenPhotoActivity).getFilesDir()
                    val signsDir = File(externalFilesDir, "signsFolder")
                    if (!signsDir.exists()) {
                        signsDir.mkdir()
                    }
                    val signatureFile = File(signsDir, "signatures.xml")
                    scanner.identifier = BinarySignatureIdentifier()
                    scanner.identifierReady = false
                    try {
                        if (!signatureFile.exists()) {
                            // The asset is copied only when missing, so an existing copy in
                            // signsFolder is reused as it is.
                            ResourceUtils.copyFileFromAssets("signatures.xml", signatureFile.absolutePath)
                        }
                        scanner.identifier!!.setSignatureFile(signatureFile.absolutePath)
                        scanner.identifier!!.init()
                        scanner.identifierReady = true
                    } catch (e: Throwable) {
                    }
                }
                val root = Environment.getExternalStorageDirectory()
                val state = Environment.getExternalStorageState()
                // "mounted" is the value of Environment.MEDIA_MOUNTED. In any other storage state
                // no file is reported, but onDone still runs.
                if (state == "mounted") {
                    // An unreadable root makes listFiles return null, which orEmpty turns into
                    // zero iterations. Cancellation is checked between top-level entries here and
                    // again inside scanTree.
                    for (top in root.listFiles().orEmpty()) {
                        if (scanner.cancelled) {
                            break
                        }
                        // An error inside one top-level entry abandons only that subtree, and the
                        // loop moves on to the next entry.
                        try {
                            scanner.scanTree(top, onFound)
                        } catch (e: Throwable) {
                            JunkUtils.imageExtensions
                        }
                    }
                }
                // useThread goes false before onDone, so a runAction call made inside onDone runs
                // its callback directly. scanThread is cleared only afterwards, which keeps
                // isRunning true until onDone returns.
                scanner.useThread = false
                onDone.invoke()
                scanner.scanThread = null
            }
            // Same steps as mode 0, but for a HiddenVideoActivity owner, using the video signature
            // asset and scanPath.
            1 -> {
                val scanner = owner as FileSignatureScanner
                val onFound = arg1 as ActivityCallback
                val onDone = arg2 as Function0<Unit>
                if (scanner.identifier == null) {
                    val externalFilesDir = (scanner.activity as HiddenVideoActivity).getFilesDir()
                    val signsDir = File(externalFilesDir, "signsFolder")
                    if (!signsDir.exists()) {
                        signsDir.mkdir()
                    }
                    val signatureFile = File(signsDir, "signatures_video.xml")
                    scanner.identifier = BinarySignatureIdentifier()
                    scanner.identifierReady = false
                    try {
                        if (!signatureFile.exists()) {
                            ResourceUtils.copyFileFromAssets("signatures_video.xml", signatureFile.absolutePath)
                        }
                        scanner.identifier!!.setSignatureFile(signatureFile.absolutePath)
                        scanner.identifier!!.init()
                        scanner.identifierReady = true
                    } catch (e: Throwable) {
                    }
                }
                val root = Environment.getExternalStorageDirectory()
                val state = Environment.getExternalStorageState()
                if (state == "mounted") {
                    for (top in root.listFiles().orEmpty()) {
                        if (scanner.cancelled) {
                            break
                        }
                        try {
                            scanner.scanPath(top, onFound)
                        } catch (e: Throwable) {
                            JunkUtils.imageExtensions
                        }
                    }
                }
                scanner.useThread = false
                onDone.invoke()
                scanner.scanThread = null
            }
            // Lists only the direct entries of the Screenshots folders under Pictures and DCIM,
            // with no signature matching, so extra is empty.
            2 -> {
                val scanner = owner as MediaScanner
                val onFound = arg1 as ActivityCallback
                val onDone = arg2 as Function0<Unit>
                // One exception anywhere ends the whole listing, yet running is still cleared and
                // onDone is still called.
                try {
                    for (basePath in arrayListOf(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    )) {
                        if (basePath.exists()) {
                            // A missing Screenshots folder yields a null list and is skipped.
                            val listFiles = File(basePath, "Screenshots").listFiles()
                            if (listFiles != null) {
                                for (file in listFiles) {
                                    onFound.invoke(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), emptyMap())
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
                scanner.running = false
                onDone.invoke()
                scanner.thread = null
            }
            // Modes 3 to 5 pass owner, arg1 and arg2 unchanged to a static helper on the owner's
            // class.
            3 -> AFa1tSDK.for__3(owner as AFa1tSDK?, arg1 as Context?, arg2 as Intent?)
            4 -> AFd1uSDK.if__4(owner as AFd1uSDK?, arg1 as Throwable?, arg2 as String?)
            5 -> AFj1sSDK.try__3(owner as AFj1sSDK?, arg1 as AFi1aSDK?, arg2 as Runnable?)
            // Mode 6 treats the owner as the consumer, with arg1 as its key and arg2 as the fetch
            // result.
            6 -> (owner as BiConsumer<String, ConfigFetchResult>).accept(arg1 as String, arg2 as ConfigFetchResult)
            7 -> {
                val emojiCompatInitializer = owner as EmojiInitializer
                val loaderCallback = arg1 as EmojiCompat.MetadataRepoLoaderCallback
                val executorService = arg2 as ThreadPoolExecutor
                // Every way out of this branch shuts the executor down: after success, after a
                // reported failure, or after an exception while building or starting the config. A
                // device with no font provider yields a null config, which takes the catch path.
                try {
                    val config = DefaultEmojiCompatConfig.create(emojiCompatInitializer.applicationContext)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The executor is set on the config before the load starts; the executor stops
                    // once the load has ended either way.
                    config.setLoadingExecutor(executorService)
                    config.registerInitCallback(object : EmojiCompat.InitCallback() {
                        // Success is not reported to loaderCallback; only failures reach it.
                        override fun onInitialized() {
                            executorService.shutdown()
                        }

                        override fun onFailed(throwable: Throwable?) {
                            // The finally block stops the executor even if the loader callback
                            // itself throws.
                            try {
                                loaderCallback.onFailed(throwable)
                            } finally {
                                executorService.shutdown()
                            }
                        }
                    })
                    EmojiCompat.init(config)
                } catch (e: Throwable) {
                    loaderCallback.onFailed(e)
                    executorService.shutdown()
                }
            }
            else -> {
                // Mode 8, set by the four-argument constructor, lands here, as does any other
                // unlisted mode value.
                val anEvent = arg1 as EventRecord
                val event = anEvent.backendName
                val data = arg2 as EventData
                val scheduler = owner as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the record's backend name. An unknown name only
                    // logs a warning, and nothing is scheduled.
                    val backendFactory = scheduler.backends.getBackend(event)
                    if (backendFactory == null) {
                        val message = "Transport backend '" + event + "' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The backend decorates the event data. The decorated result, not the
                        // original data, goes into the task that runs on the scheduler's executor.
                        val decoratedEvent: EventData = (backendFactory as BackendFactory).create(data)
                        val task = ConfigSyncStep0(scheduler, anEvent, decoratedEvent)
                        (scheduler.executor as EventExecutor).execute(task)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or execute is logged and swallowed, so
                    // a scheduling failure never reaches the caller.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
        }
    }
}
