/*
 * Routes many unrelated callbacks through one object that holds a target and a kind number. Each
 * interface method casts target to the type its caller paired with that kind, so a mismatched pair
 * fails with ClassCastException at the first callback. The handlers cover a native ad finishing
 * its load, taps on group header rows, and rich content committed by a keyboard. They also cover
 * reading dropped-event counts from a database, gzip JSON uploads over HTTP, a config fetch
 * continuation, a permission rationale, opening the splash screen, and toolbar menu actions on the
 * cleanup screens and home fragments. No state is shared between calls beyond the two constructor
 * values, which are never reassigned.
 */
package app.firebase

import app.clean2.pushLeftTransition
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.adapter3.DateGroupNode
import app.binding.ConfigSyncStep
import app.binding.EventExecutor
import app.callbacks.ValueSource
import app.cleaner.CompressTaskRunner
import app.cleaner.JsonEncoderConfig
import app.cleanup.HiddenPhotoResultHandler
import app.cleanup.HiddenVideoCallback
import app.cleanup.IndexedPredicate
import app.cleanup.OptimizeVideoCallback
import app.cleanup.ScreenshotPhotoListCallback
import app.cleanup.SimilarPhotoResultHandler
import app.compat3.TypedViewWrapper
import app.configstore.ConfigFetchResult
import app.config.FetchOutcome
import app.dispatch.Dispatcher
import app.logging.CrashReporter
import app.logresponse.LogResponseParser
import app.metrics.MetricsBuilder
import app.model.similar.GroupNode
import ads.nativead.NativeAdLoader
import ads.nativead.NativeAdSession
import ads.nativead.NativeAdSlot
import app.stats.DroppedEventsReport
import app.transport.EncoderRegistry
import app.transport.RequestData
import app.widget.ActivityResultCallback
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.cc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.reflect.protected__2
import com.google.firebase.encoders.EncodingException
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.R
import com.quarinor.organizer.ai.Dhecker
import com.quarinor.organizer.ui.LauncherActivity
import com.quarinor.organizer.ui.SettingActivity
import com.quarinor.organizer.ui.SplashActivity
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CleanupToolsActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.BigFileFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.BlurFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.NonPhotoFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.SimilarFilterPopup
import com.quarinor.organizer.ui.activity.cleanup.dialog.TimeFilterPopup
import com.quarinor.organizer.ui.main.HomeFragment
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.main.NewHomeFragment
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.quarinor.organizer.ui.widget.similargroup.SimilarGroupView
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * target is the object a handler acts on. kind picks the branch in the methods that switch on it
 * (onNativeAdLoaded, onItemClick, onMenuItemClick). Methods that do not switch ignore kind and
 * assume a single target type.
 */
class DispatchListener(@JvmField val target: Any?, @JvmField val kind: Int) : ComponentRegistrar2, NativeAd.OnNativeAdLoadedListener, Toolbar.OnMenuItemClickListener, Dispatcher, SuccessContinuation<Any?, ConfigFetchResult>, OnItemClickListener, InputConnectionCompat.OnCommitContentListener, PermissionUtils.OnRationaleListener, ValueSource {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Kind 1 fills a slot and completes its pending result with true, kind 2 replaces a
        // session's ad, and any other kind treats target as a loader.
        when (this.kind) {
            1 -> {
                val slot = this.target as NativeAdSlot
                Dhecker.doPrepare("ca-app-pub-0000000000000000/0000000000", nativeAd)
                // The ad is stored before the result completes, so anything waiting on loadResult
                // already sees nativeAd set when it continues.
                slot.nativeAd = nativeAd
                slot.loadResult.complete(true)
            }

            2 -> {
                val session = this.target as NativeAdSession
                Dhecker.doPrepare(session.placementId, nativeAd)
                // loading is cleared whether or not an older ad exists. The older ad is destroyed
                // before its reference is overwritten, because once replaced nothing here still
                // holds it to release.
                session.loading = false
                session.nativeAd?.destroy()
                session.nativeAd = nativeAd
                session.renderAd()
            }

            else -> {
                val container = this.target as NativeAdLoader
                Dhecker.doPrepare(container.placementId, nativeAd)
                container.loading = false
                // When the loader is not visible, the fresh ad is destroyed at once and onResult
                // is not called, so a hidden loader neither keeps nor shows it.
                if (!container.visible) {
                    nativeAd.destroy()
                } else {
                    // In the visible case the result callback gets true first; then the old ad is
                    // released and the new one is stored and rendered.
                    container.onResult?.invoke(true)
                    container.nativeAd?.destroy()
                    container.nativeAd = nativeAd
                    container.renderAd()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 26 uses a FileGroupView with DateGroupNode headers; every other kind assumes a
        // SimilarGroupView with GroupNode headers.
        when (this.kind) {
            26 -> {
                val groupView = this.target as FileGroupView
                // Only header rows expand or collapse, and taps on child rows do nothing. position
                // indexes the adapter's data list directly, so a position outside it throws.
                if (groupView.myAdapter.data[position] is DateGroupNode) {
                    groupView.myAdapter.expandOrCollapse(position)
                }
            }

            else -> {
                val groupView = this.target as SimilarGroupView
                if (groupView.myAdapter.data[position] is GroupNode) {
                    groupView.myAdapter.expandOrCollapse(position)
                }
            }
        }
    }

    override fun create(container: ContainerProvider?): Any? {
        // Returns the stored object itself on every call, so each lookup through this registrar
        // yields the same instance. The container argument is ignored.
        return this.target
    }

    override fun apply(obj: Any?): Any? {
        // The argument must be a java.lang.reflect.Type or the cast throws; the result is whatever
        // for__3 returns for it.
        return (this.target as protected__2).for__3(obj as Type)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // 申请权限
        var opts = opts
        // Permission is requested only on API 25 and up when the read-grant flag bit 1 is set.
        // Otherwise the code goes straight to building the payload with opts unchanged.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                // If the grant fails, the content is refused with false and nothing reaches the
                // view.
                return false // return early
            }
            val inputContentInfoCompat = inputContentInfo.unwrap()
            // A copy is made rather than writing into the caller's Bundle, and a null one becomes
            // a new empty Bundle, so the extra can always be added.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            // The platform InputContentInfo is stored under this key so a receiving view can reach
            // the object that holds the grant. unwrap() can be cast here because the API level
            // check above passed.
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfoCompat as InputContentInfo
            )
        }
        // The clip carries the content's description and its single content URI.
        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        // Source 2 is the input method.
        val payload = ContentInfoCompat.Builder(clip, 2)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(opts)
            .build()
        // performReceiveContent returns the part it did not consume. A null result means the edit
        // text took everything and the commit reports true; any leftover makes it false.
        return ViewCompat.performReceiveContent(
            (this.target as AppCompatEditText),
            payload
        ) == null
    }

    override fun getValue(): Any? {
        // Starts a MetricsBuilder with an empty log source list and an empty namespace.
        // readDropped walks the query cursor with a ConfigSyncStep that is given droppedCounts and
        // this builder, and its result is cast to DroppedEventsReport.
        val executor = this.target as EventExecutor
        val metricsBuilder = MetricsBuilder()
        metricsBuilder.window = null
        metricsBuilder.logSources = ArrayList()
        metricsBuilder.globalMetrics = null
        metricsBuilder.appNamespace = ""
        val droppedCounts = HashMap<Any?, Any?>()
        val db: SQLiteDatabase = executor.newDatabase()
        // The read runs inside a transaction. setTransactionSuccessful is reached only when
        // readDropped returns and the cast succeeds, so an exception leaves it unmarked and
        // endTransaction in finally rolls it back.
        db.beginTransaction()
        try {
            val result =
                EventExecutor.readDropped(
                    db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    ),
                    ConfigSyncStep(executor, droppedCounts, metricsBuilder, 2)
                ) as DroppedEventsReport
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    @Throws(IOException::class)
    fun send(requestData: Any?): cc {
        val payload = requestData as RequestData
        val cctTransportBackend = this.target as EncoderRegistry
        val url: URL = payload.url
        if (Log.isLoggable(CrashReporter.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        val urlConnection = payload.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // registry.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = cctTransportBackend.readTimeout
        urlConnection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the status check
        // below and are returned together with their Location.
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        val k: String? = payload.apiKey
        // The API key header is added only when the request carries one.
        if (k != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", k)
        }
        try {
            // The writer is flushed inside the gzip use block so its buffered text reaches the
            // compressor before the gzip stream closes and writes its trailer. Closing the
            // connection stream afterwards ends the request body. Closing before the flush would
            // drop the buffered characters.
            urlConnection.outputStream.use { gzipOs ->
                GZIPOutputStream(gzipOs).use { gzipOutputStream ->
                    val writer =
                        BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    // Encoders come from the registry's builder value, and CompressTaskRunner
                    // writes the JSON with them. finish() runs before the flush so whatever it
                    // writes is included.
                    val config = cctTransportBackend.builder.value as JsonEncoderConfig
                    val encoderContext = CompressTaskRunner(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    encoderContext.encode(payload.payload)
                    encoderContext.finish()
                    encoderContext.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught first; otherwise they would fall into the 400 branch. Network failures map
            // to 500, and encoding or other I/O failures map to 400, each with no URL and 0.
            CrashReporter.tag("CctTransportBackend")
            return cc(500, null, 0L)
        } catch (e: UnknownHostException) {
            CrashReporter.tag("CctTransportBackend")
            return cc(500, null, 0L)
        } catch (e: EncodingException) {
            CrashReporter.tag("CctTransportBackend")
            return cc(400, null, 0L)
        } catch (e: IOException) {
            CrashReporter.tag("CctTransportBackend")
            return cc(400, null, 0L)
        }
        // Reading responseCode waits for the server's reply to the completed body.
        val responseCode: Int = urlConnection.responseCode
        if (Log.isLoggable(CrashReporter.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode)
        }
        CrashReporter.log(
            "CctTransportBackend",
            "Content-Type: %s",
            urlConnection.getHeaderField("Content-Type")
        )
        CrashReporter.log(
            "CctTransportBackend",
            "Content-Encoding: %s",
            urlConnection.getHeaderField("Content-Encoding")
        )
        // For example, a 307 whose Location names another host returns cc(307, that URL, 0)
        // without reading the body.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return cc(
                responseCode,
                URL(urlConnection.getHeaderField("Location")),
                0L
            )
        }
        // Any other non-200 status, such as 404 or 503, is returned as it is, and the body is not
        // read.
        if (responseCode != 200) {
            return cc(responseCode, null, 0L)
        }
        // The body is gunzipped only when Content-Encoding is exactly "gzip"; otherwise it is read
        // raw. use closes both streams, and the parsed response's value becomes the third
        // argument.
        return urlConnection.inputStream.use { inputStream ->
            val gzipInputStream: InputStream =
                if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            gzipInputStream.use { stream ->
                val response =
                    LogResponseParser.parse(
                        BufferedReader(
                            InputStreamReader(
                                stream
                            )
                        )
                    )
                cc(responseCode, null, response.value)
            }
        }
    }

    override fun then(obj: Any?): Task<ConfigFetchResult> {
        // The cast only checks the incoming outcome's type. Its contents are not read, and the
        // returned task is already complete with the stored ConfigFetchResult.
        obj as FetchOutcome
        return Tasks.forResult(this.target as ConfigFetchResult)
    }

    /**
     * Reports true to the target callback, which opens the settings page; with a null target no
     * callback runs. The request then ends: the helper activity closes and the callback gets a
     * plain denial.
     */
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        (this.target as ((Boolean) -> Unit)?)?.invoke(true)
        shouldRequest.again(false)
    }

    fun openSplash(it: TypedViewWrapper) {
        // hasRequestedPermission makes this run once. The first call sets the flag, opens the
        // splash screen with no transition animation and finishes the launcher; later calls do
        // nothing.
        val activity = this.target as LauncherActivity
        if (!(activity.hasRequestedPermission)) {
            activity.hasRequestedPermission = true

            // 开启闪屏页
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // item must be non-null; a null throws at the !! before any branch runs.
        val id = item!!.itemId
        // kind picks the screen, and each branch casts target to that screen's class. Ids that no
        // branch handles still reach the final return true.
        when (this.kind) {
            14 -> {
                val activity = this.target as PhotoExifActivity
                // item_selected toggles everything. With 3 of 10 picked, selectedCount differs
                // from the total, so setAllChecked(true) checks all 10; with 10 of 10 it passes
                // false and clears them. item_filter opens a popup seeded with the screen's
                // current choices that reports back through the callback built from the activity.
                if (id == R.id.item_selected) {
                    // 切换全选/全不选
                    (activity.binding.imageGroup as FileGroupView).setAllChecked(activity.selectedCount != (activity.binding.imageGroup as FileGroupView).total)
                } else if (id == R.id.item_filter) {
                    // 显示过滤选择弹窗
                    val popupSettings = PopupInfo()
                    // The popup gets the current all-photos flag and age buckets, and a default
                    // PopupInfo.
                    val view: BasePopupView = NonPhotoFilterPopup(
                        activity,
                        activity.includeAllPhotos,
                        activity.allowedAgeBuckets,
                        ActivityResultCallback(activity, 3)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            15 -> {
                val activity = this.target as ScreenshotPhotoActivity
                // Same toggle, but compared against the group's getAllItemsSize() rather than a
                // stored total.
                if (id == R.id.item_selected) {
                    // 切换全选/全不选
                    activity.binding.imageGroup.setAllChecked(activity.selectedCount != activity.binding.imageGroup.getAllItemsSize())
                } else if (id == R.id.item_filter) {
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = TimeFilterPopup(
                        activity,
                        activity.ageFilters,
                        ScreenshotPhotoListCallback(activity, 1)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            7 -> {
                val activity = this.target as BlurPhotoActivity
                if (id == R.id.item_selected) {
                    // 切换全选/全不选
                    activity.binding.imageGroup.setAllChecked(activity.selectedCount != activity.totalCount)
                } else if (id == R.id.item_filter) {
                    // 显示过滤选择弹窗
                    if (!activity.isFinishing) {
                        // The filter popup is skipped while the activity is finishing, so nothing
                        // is shown over a closing screen.
                        val popupSettings = PopupInfo()
                        val view: BasePopupView = BlurFilterPopup(
                            activity,
                            activity.defaultThreshold,
                            activity.selectedAgeGroups,
                            ActivityResultCallback(activity, 2)::invoke
                        )
                        view.popupInfo = popupSettings
                        view.show()
                    }
                }
            }

            16 -> {
                val activity = this.target as SimilarPhotoActivity
                // This screen toggles through setAllSelected on its similar-group view, and its
                // popup receives imgRequestCode and the selected age buckets.
                if (id == R.id.item_selected) {
                    // 切换全选/全不选
                    activity.binding.similarGroup.setAllSelected(activity.selectedCount != activity.totalCount)
                } else if (id == R.id.item_filter) {
                    // 显示过滤选择弹窗
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = SimilarFilterPopup(
                        activity,
                        activity.imgRequestCode,
                        activity.selectedAgeBuckets,
                        SimilarPhotoResultHandler(activity, 0)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            6 -> {
                if (id == R.id.item_selected) {
                    // 切换全选/全不选
                    val activity = this.target as BigFileActivity
                    activity.binding.fileGroup.setAllChecked(activity.selectedCount != activity.totalCount)
                } else if (id == R.id.item_filter) {
                    // 显示过滤选择弹窗
                    val activity = this.target as BigFileActivity
                    // Same finishing check as the blur screen before showing the size filter.
                    if (!activity.isFinishing) {
                        val popupSettings = PopupInfo()
                        val view: BasePopupView = BigFileFilterPopup(
                            activity,
                            activity.minSizeMb,
                            activity.ageRanges,
                            ActivityResultCallback(activity, 1)::invoke
                        )
                        view.popupInfo = popupSettings
                        view.show()
                    }
                }
            }

            10 -> {
                if (id == R.id.item_selected) {
                    val activity = this.target as HiddenPhotoActivity
                    // Hidden photos compare the selection against the group view's own total.
                    activity.binding.imageGroup.setAllChecked(activity.selectedCount != activity.binding.imageGroup.total)
                } else if (id == R.id.item_filter) {
                    val activity = this.target as HiddenPhotoActivity
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = TimeFilterPopup(
                        activity, activity.ageFilters,
                        HiddenPhotoResultHandler(activity, 1)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            11 -> {
                if (id == R.id.item_selected) {
                    val activity = this.target as HiddenVideoActivity
                    activity.binding.imageGroup.setAllChecked(activity.selectedCount != activity.totalCount)
                } else if (id == R.id.item_filter) {
                    val activity = this.target as HiddenVideoActivity
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = TimeFilterPopup(
                        activity, activity.ageFilters,
                        HiddenVideoCallback(activity, 0)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            12 -> {
                if (id == R.id.item_selected) {
                    val activity = this.target as OldScreenshotPhotoActivity
                    // Kind 12 handles only the select toggle; a filter tap does nothing.
                    activity.binding.imageGroup.setAllChecked(activity.selectedCount != activity.totalCount)
                }
            }

            13 -> {
                val activity = this.target as OptimizeVideoActivity
                // Kind 13 has no select toggle; only the filter popup is shown.
                if (id == R.id.item_filter) {
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = TimeFilterPopup(
                        activity, activity.selectedRanges,
                        OptimizeVideoCallback(activity, 0)::invoke
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            9 -> {
                val activity = this.target as CompressPhotoMainActivity
                if (id == R.id.item_selected) {
                    activity.binding.fileGroupView.setAllChecked(activity.selectedCount != activity.totalCount)
                } else if (id == R.id.item_filter) {
                    val popupSettings = PopupInfo()
                    val view: BasePopupView = TimeFilterPopup(
                        activity, activity.ageRangeFilters,
                        IndexedPredicate(activity, 1)
                    )
                    view.popupInfo = popupSettings
                    view.show()
                }
            }

            8 -> {
                val activity = this.target as CleanupToolsActivity
                // Settings opens with a left push transition on this activity; quit finishes it.
                if (id == R.id.item_settings) {
                    ActivityUtils.startActivity(SettingActivity::class.java)
                    activity.pushLeftTransition()
                } else if (id == R.id.item_quit) {
                    activity.finish()
                }
            }

            22 -> {
                val fragment = this.target as HomeFragment
                if (id == R.id.item_settings) {
                    ActivityUtils.startActivity(SettingActivity::class.java)
                    fragment.requireActivity().pushLeftTransition()
                } else if (id == R.id.item_quit) {
                    val activity1 = fragment.requireActivity()
                    // Quit shows the dialog only when the host is a MainActivity; any other host
                    // ignores the tap.
                    if (activity1 is MainActivity) {
                        activity1.showQuitDialog()
                    }
                }
            }

            else -> {
                // Any kind not listed above lands here and must carry a NewHomeFragment. It gets
                // the same handling as kind 22.
                val fragment = this.target as NewHomeFragment
                if (id == R.id.item_settings) {
                    ActivityUtils.startActivity(SettingActivity::class.java)
                    fragment.requireActivity().pushLeftTransition()
                } else if (id == R.id.item_quit) {
                    val activity1 = fragment.requireActivity()
                    if (activity1 is MainActivity) {
                        activity1.showQuitDialog()
                    }
                }
            }
        }
        // The click is always reported as consumed, whether or not an id matched.
        return true
    }
}
