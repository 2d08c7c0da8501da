/*
 * Runs one deferred action chosen by kind, with first and second cast to the types that kind
 * expects, so a mismatched pairing fails with ClassCastException inside run(). Many kinds wait for
 * a scanner's background thread to end, clear its field, then invoke a completion lambda. Kinds 19
 * and 21 filter a group view's items and post a kind 20 or 22 task per match back onto that view,
 * followed by a completion runnable. Each matching item is therefore added in its own queued
 * message. Any kind not listed, including negative values, falls to the job-finishing branch.
 */
package app.firebase

import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.interface__2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.internal.private__2
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView
import app.adapter3.FileItem
import app.async.OnceDispatcher
import app.async.VideoOnceDispatcher
import app.binding.DispatchCallback
import app.cleanup.FileSignatureScanner
import app.cleanup.MediaScanner
import app.cleanup.OptHistoryBean
import app.cleanup.SimilarGroupCallback
import app.compat3.TypedViewWrapper
import app.junk.AnalyticsTracker
import app.model.similar.ImageItem
import app.notification.DispatchRunnable
import app.threading.ThreadConfig
import app.threading.CallbackTask
import app.inject.Provider
import app.callback.ResultCallback
import app.viewtag.ViewTagHolder
import app.typeface.IntCallback
import java.io.File
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0

/**
 * Runnable that performs one of several small deferred actions, selected by [kind].
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callback : DispatchCallback?
                val h = first as ProviderHolder
                val provider = second as Provider<*>

                // Throws when a provider is already installed. Otherwise, under the holder's
                // monitor, the pending callback is detached and the provider is stored in one
                // step.
                if (h.provider !== ProviderHolder.UNSET)
                    throw IllegalStateException("provide() can be called only once.")
                synchronized(h) {
                    callback = h.callback
                    h.callback = null
                    h.provider = provider
                }
                // No callback need be pending.
                callback?.javaClass
            }
            1 -> {
                synchronized(first!! as PendingList) {
                    val list = (first as PendingList).delivered
                    // A null delivered list queues the provider for later. Once the list exists,
                    // the provider is resolved right away with get() and its value appended, all
                    // while holding the list object's monitor.
                    if (list == null) {
                        (first as PendingList).pending.add(second as Provider<*>)
                    } else {
                        list!!.add((second as Provider<*>).get())
                    }
                }
            }
            2 -> {
                (first as ThreadConfig).also {
                    // Priority and StrictMode policy are applied to the current thread and stay in
                    // effect after the wrapped runnable returns. A null policy leaves the thread's
                    // existing policy unchanged.
                    Process.setThreadPriority(it.priority)
                    val policy = it.policy
                    policy?.let { StrictMode.setThreadPolicy(it) }
                    (second as Runnable).run()
                }
            }
            3 -> {
                val v: ResultCallback = (second as TypedViewWrapper).target as CallbackTask
                val result = first as Callable<*>
                // An Exception from call() goes to onError instead of leaving run(). Because
                // onResult sits inside the same try, an Exception thrown by onResult is also
                // routed to onError.
                try {
                    v.onResult(result.call())
                } catch (e: Exception) {
                    v.onError(e)
                }
            }
            // join() blocks the running thread until the scan thread ends, so the lambda runs
            // after scanning finishes, and clearing the field makes a repeat run skip the join.
            // Kinds 5, 10, 14 and 15 repeat this for a MediaScanner, 6 and 13 for scanThread, and
            // 11 and 12 for a dispatcher's worker.
            4 -> {
                val task = first as MediaScanner
                task.thread?.let {
                    it.join()
                    task.thread = null
                }
                (second as Function0<*>).invoke()
            }
            5 -> {
                val adapter = first as MediaScanner
                adapter.thread?.let {
                    it.join()
                    adapter.thread = null
                }
                (second as Function0<*>).invoke()
            }
            6 -> {
                val task = first as FileSignatureScanner
                task.scanThread?.let {
                    it.join()
                    task.scanThread = null
                }
                (second as Function0<*>).invoke()
            }
            7 -> {
                val screenshotPhotoActivity = first as OldScreenshotPhotoActivity
                val imageGroupView = screenshotPhotoActivity.binding.imageGroup
                var file = second as File
                // The entry carries the file's name, absolute path, byte size and last-modified
                // time. For a missing file, length() and lastModified() both give 0.
                FileGroupView.addItemWithDefaults(imageGroupView, file.name, file.absolutePath, file.length(), file.lastModified())
            }
            8 -> {
                var optHistoryBeanList = ArrayList<OptHistoryBean>()
                // History is kept as one JSON array under a single preference key, and an empty
                // value starts a fresh list. Each run reads the whole list, appends one entry and
                // writes it all back, so the stored list grows by one per call.
                var jsonsContent: String = AnalyticsTracker.getString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
                if (!TextUtils.isEmpty(jsonsContent)) {
                    optHistoryBeanList = GsonUtils.fromJson(jsonsContent, GsonUtils.getListType(OptHistoryBean::class.java))
                }
                var name = first as String
                // The entry holds the size of the path in first, the current epoch millis, that
                // path, and the string in second.
                optHistoryBeanList.add(OptHistoryBean(FileUtils.getFileLength(name), System.currentTimeMillis(), name, second as String))
                jsonsContent = GsonUtils.toJson(optHistoryBeanList)
                AnalyticsTracker.putString("SP_KEY_OPTIMIZE_HISTORY_LIST", jsonsContent)
            }
            9 -> {
                val runnable = second as Runnable


                val demotingLevel = first as interface__2


                // The finally block makes if__4 run on the interface__2 object even when the
                // runnable throws. The exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    demotingLevel.if__4();
                }
            }
            10 -> {
                val pictureScanner = first as MediaScanner
                val iter = second as Function0<*>
                pictureScanner.thread?.let {
                    it.join()
                    pictureScanner.thread = null
                }
                iter.invoke()
            }
            11 -> {
                val audioScanner = first as OnceDispatcher
                val iter = second as Function0<*>

                audioScanner.worker?.let {
                    it.join()
                    audioScanner.worker = null
                }
                iter.invoke()
            }
            12 ->  {
                val videoScanner = first as VideoOnceDispatcher
                val iter = second as Function0<*>

                videoScanner.worker?.let {
                    it.join()
                    videoScanner.worker = null
                }
                iter.invoke()
            }
            13 -> {
                val filesScanner = first as FileSignatureScanner
                val iter = second as Function0<*>

                filesScanner.scanThread?.let {
                    it.join()
                    filesScanner.scanThread = null
                }
                iter.invoke()
            }
            14 -> {
                val imagesScanner = first as MediaScanner
                val iter = second as Function0<*>


                imagesScanner.thread?.let {
                    it.join()
                    imagesScanner.thread = null
                }
                iter.invoke()
            }
            15 -> {
                val bigImageScanner = first as MediaScanner
                val iter = second as Function0<*>

                bigImageScanner.thread?.let {
                    it.join()
                    bigImageScanner.thread = null
                }
                iter.invoke()
            }
            16 -> {
                val runnable = first as Runnable
                val monitor = second as Runnable
                // The work runs first, then one thread waiting on second's monitor is woken.
                // notify() must be called while holding that monitor, or it throws
                // IllegalMonitorStateException.
                runnable.run()
                synchronized(monitor) {
                    (second as Object).notify()
                }
            }
            17 -> {
                val lpp = first as TypedViewWrapper
                val listener = second as DispatchListener
                listener.openSplash(lpp)
            }
            18 -> {
                val holder: ViewTagHolder = first as ViewTagHolder
                val recycler: Array<View> = second as Array<View>

                // A key of -1 turns its step off. With timeKey set and clearKey at -1, every view
                // gets the current nanoTime under timeKey and no tag is cleared.
                if (holder!!.timeKey != -1) {
                    for (view in recycler) {
                        view.setTag(holder.timeKey, java.lang.System.nanoTime())
                    }
                }
                if (holder.clearKey != -1) {
                    for (i in recycler.indices) {
                        recycler.get(i).setTag(holder.clearKey, null)
                    }
                }
            }
            19 -> {
                val groupView = first as FileGroupView
                val completion = second as Function0<Unit>
                // The loop walks a snapshot copied now, so later insertItem calls on the view do
                // not disturb the iteration.
                val current = java.util.ArrayList<FileItem>()
                current.addAll(groupView.allItems)

                for (item in current) {
                    if (groupView.filter.invoke(item)) {
                        // Each match is inserted by a kind 20 task on the view's message queue.
                        // The completion is posted after all of them, so it runs once every queued
                        // insertion has run.
                        groupView.post(DispatchTask(20, groupView, item))
                    }
                }
                groupView.post(DispatchRunnable(completion, 14))
            }
            20 -> Unit.apply {
                val groupView = first as FileGroupView
                groupView.insertItem(second as FileItem)
            }
            21 -> {
                val groupView: SimilarGroupView = first as SimilarGroupView
                // Unlike kind 19, this iterates allItems directly rather than a copy. Matches
                // become kind 22 tasks, and the callback is posted last.
                val current = groupView.allItems
                val completion = second as SimilarGroupCallback

                for (item in current) {
                    if (groupView.filter.invoke(item)) {
                        groupView.post(DispatchTask(22, groupView, item))
                    }
                }
                groupView.post(DispatchRunnable(completion, 15))
            }
            22 -> Unit.apply {
                val groupView = first as SimilarGroupView
                groupView.tryAddSimilarItem(second as ImageItem)
            }
            23 ->{
                val intCall = first as IntCallback
                val typef = second as Typeface
                intCall.setTypeface(typef)
            }

            else -> {
                // Reports the job as finished, and false requests no rescheduling.
                val service = first as JobInfoSchedulerService
                val args = second as JobParameters
                service.jobFinished(args, false)
            }

        }

    }
}
