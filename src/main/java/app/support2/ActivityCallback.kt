/*
 * One class changes its behaviour according to an integer kind and an untyped target, and it
 * implements many unrelated callback, loader and factory interfaces. Each constructor fixes kind
 * and target. Most methods ignore kind and cast target straight to the type they need, such as a
 * Context, ContentResolver, ContentInfo, ByteBuffer, activity or layout. Calling a method on an
 * instance built for another purpose therefore fails at that cast with ClassCastException. Only
 * build(registry), construct and toString branch on kind. The companion object creates a Room
 * schema of work-spec tables and validates it, stopping at the first table whose real shape
 * differs from the expected one.
 */
package app.support2

import app.adapters.TimeSource
import app.adapters.UploadRuntime

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat

import app.cleanup.MultiTypeAdapter2

import binding.ViewBinding
import app.factory.ComponentFactory
import androidx.core.graphics.Insets
import app.mediation.NativeAdMapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import app.provider.DependencyProvider
import androidx.activity.result.ActivityResultCallback
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.RemoteException
import android.os.ResultReceiver
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.DataRewinder
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.zzfky
import com.google.android.gms.internal.ads.zzflb
import com.google.android.gms.internal.ads.zzflm
import com.google.android.gms.internal.ads.zzfmu
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.common.reflect.instanceof__2
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.rd.PageIndicatorView
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.activity.organizer.SwipeView
import com.youth.banner.listener.OnPageChangeListener

import app.organizer.tasks.OrganizerDragListener
import app.organizer.tasks.OrganizerTaskStore
import app.organizer.tasks.PhotoFile
import app.organizer.tasks.SortedName

import app.viewgroup.ContentInfoSource
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.WeakHashMap

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/** Multi-purpose callback; [kind] selects which behaviour applies to [target]. */
class ActivityCallback : WebMessageListenerBoundaryInterface, ViewBinding, ModelLoaderFactory<Any, Any>,
    UriLoader.LocalUriFetcherFactory<Any>, DataRewinder<Any>, RemoteCall<Any, TaskCompletionSource<Any?>>,
    ComponentFactory, OnPageChangeListener, MenuPresenter.Callback, MenuBuilder.Callback, ActivityResultCallback<Any?>,
    ContentInfoSource, ObjectConstructor<Any>, OnApplyWindowInsetsListener, MediaViewListener {

    /**
     * Chooses the branch in build(registry), construct and toString and is fixed at construction.
     * The constructors and call sites here use the values 3, 4, 5, 7, 9, 12, 13, 23 and 27.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever object the chosen behaviour works on, and every method casts it at the point
     * of use. It is null after the kind-only and no-argument constructors until someone assigns
     * it, as onPostMessage does for its port wrappers.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null so the caller can set it afterwards; onPostMessage builds its kind-13
     * port wrappers this way.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the Context under kind 3; open resolves drawables through the Context held in target.
     */
    constructor(context: Context) {
        this.kind = 3
        this.target = context
    }

    /**
     * Stores only the root layout, under kind 12; getRoot hands it back as the binding root.
     */
    constructor(rootView: RelativeLayout, imageView: ImageView, textView: TextView) {
        this.kind = 12
        this.target = rootView
    }

    /**
     * Gives kind 7 with no target.
     */
    constructor() {
        this.kind = 7
        this.target = null
    }

    /**
     * Wraps a ContentInfo under kind 27. getWrapped, getFlags, getSource, getClip and the kind-27
     * toString branch all read it.
     */
    constructor(info: ContentInfo) {
        this.kind = 27
        this.target = info
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, taskSource: TaskCompletionSource<Any?>) {
        // The location client's remote calls (kind 10 and the rest) go through private
        // play-services-location internals that no public API exposes, so nothing is done here.
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // ActionMenuView keeps its menu callback private (no public getter), so nothing is
        // forwarded.
    }

    /**
     * Picks a Glide loader by kind. Kind 4 delegates to the drawable factory that
     * DirectResourceLoader builds from the Context in target. Kind 5 wraps the Resources in target
     * in a ResourceLoader. Any other kind returns a UriLoader that uses this object as its fetcher
     * factory, so build(uri) must later find a ContentResolver in target. The unchecked casts only
     * erase the generic types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        when (kind) {
            4 -> {
                val context = target as Context
                return DirectResourceLoader.drawableFactory(context).build(registry) as ModelLoader<Any, Any>
            }

            5 -> {
                // Asks the registry for whatever loader currently handles Uri to InputStream;
                // ResourceLoader turns a resource id into a Uri and then delegates to it.
                val streamLoader = registry.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                return ResourceLoader(resources, streamLoader) as ModelLoader<Any, Any>
            }

            else -> return UriLoader(this) as ModelLoader<Any, Any>
        }
    }

    /**
     * Glide calls this when the factory is removed or replaced; target is left as it is.
     */
    override fun teardown() {
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // ActionMenuView keeps its item-click listener private (no public getter), so the click
        // is not handled here.
        return false
    }

    /**
     * The resources argument is not read. The drawable comes from the Context in target through
     * DrawableDecoderCompat, which applies the given theme, or none when theme is null.
     */
    fun open(resources: Resources, resourceId: Int, theme: Resources.Theme?): Any {
        val context = target as Context
        return DrawableDecoderCompat.getDrawable(context, resourceId, theme)
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<Any> {
        return StreamLocalUriFetcher(target as ContentResolver, uri) as DataFetcher<Any>
    }

    /**
     * Unpacks seven fields from the holder in target and passes them to the UploadRuntime
     * constructor. A field that holds a different type fails at its own cast before anything is
     * built.
     */
    fun create(): Any {
        val holder = target as K0_2
        val firstProvider = holder.this__2 as DependencyProvider
        val firstClock = holder.const__3 as TimeSource
        val secondClock = holder.final__3 as TimeSource
        val secondProvider = holder.break__3 as DependencyProvider
        val thirdProvider = holder.catch__3 as DependencyProvider
        val fourthProvider = holder.class__3 as DependencyProvider
        val reflection = holder.super__2 as instanceof__2
        // The argument order differs from the field order. The four providers go first, in the
        // order this__2, break__3, catch__3, class__3. The clocks follow, const__3 then final__3,
        // and the super__2 value comes last.
        return UploadRuntime(firstProvider, secondProvider, thirdProvider, fourthProvider, firstClock, secondClock, reflection)
    }

    /**
     * Finishes the billing proxy activity after its launched dialog returns. The response code is
     * read from the result Intent and is sent, with the Intent extras, to the activity's
     * ResultReceiver when one is set. For example, if the user backs out, resultCode is 0
     * (RESULT_CANCELED), so the message is logged and the activity still finishes.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data: Intent? = activityResult.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").responseCode
        // When no receiver is set, the result reaches no one, and only the log and finish steps
        // remain.
        val receiver: ResultReceiver? = activity.catch__3
        if (receiver != null) {
            receiver.send(responseCode, if (data == null) null else data.getExtras())
        }
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK. A log line is written unless the dialog returned OK and the
        // billing response code is 0. For example, resultCode -1 with responseCode 0 logs nothing,
        // while -1 with responseCode 6 logs.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        // Runs on every path, so the activity never stays open after a result arrives.
        activity.finish()
    }

    /**
     * Only kind-27 instances hold a ContentInfo here; any other target fails this cast.
     */
    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // The panels belong to AppCompat's private delegate state, which no public API exposes,
        // so nothing is done here.
    }

    /**
     * Reads the flags straight from the wrapped platform ContentInfo, so they always match it.
     */
    override fun getFlags(): Int {
        return (target as ContentInfo).getFlags()
    }

    /**
     * Works only for the kind-12 constructor, which is where target holds the RelativeLayout.
     */
    override fun getRoot(): View {
        return target as RelativeLayout
    }

    /**
     * Lists the boundary features this listener declares to the WebView side: web message
     * listeners and array-buffer messages.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // The window callback belongs to AppCompat's private delegate state; the open is never
        // refused.
        return true
    }

    /**
     * Glide uses this class to type the data that open produces, which is always a Drawable here.
     */
    fun getDataClass(): Class<*> {
        return Drawable::class.java
    }

    /**
     * Handles a long-press on the current photo card. When isSelected is true, it shows the album
     * list and the two drop hints, points the album adapter at the dragged photo, refreshes the
     * album rows for the old and new photo, and starts a platform drag from the front card. When
     * it is false, it only hides those three views again.
     */
    fun setDragState(isSelected: Boolean) {
        val activity = target as PhotoOrganizerTaskActivity

        if (isSelected) {
            // Show the album list and both drop hints
            (activity.binding.itemList as RecyclerView).visibility = View.VISIBLE
            (activity.binding.sortIcon as ImageView).visibility = View.VISIBLE
            (activity.binding.filterIcon as ImageView).visibility = View.VISIBLE

            // The store maps a task key to that task's photo list. Both non-null assertions throw
            // NullPointerException when no task is set or the task has no list, and
            // selectedPosition must be a valid index into that list.
            val photosByTask = OrganizerTaskStore.photosByTask
            val task: OrganizerTask? = activity.task
            val photos = photosByTask[task!!.taskKey]!!
            val draggedPhoto = (photos as ArrayList<*>)[activity.adapter.selectedPosition] as PhotoFile
            val albumAdapter: MultiTypeAdapter2 = activity.albumAdapter

            // This must be read before data is overwritten below. Otherwise the album
            // that held the previous photo would never be refreshed.
            val previousFile: File? = if (albumAdapter.data == null) {
                null
            } else {
                File((albumAdapter.data as PhotoFile).path)
            }

            // Album that held the previously dragged photo, or -1
            var previousIndex = -1
            // Scans the folders in order and compares each sortKey with the parent directory path
            // of the old photo; the first match wins. For example, the path /sdcard/A/x.jpg has
            // the parent /sdcard/A, and the folders [/sdcard/B, /sdcard/A] give index 1. With no
            // match the index stays -1.
            if (previousFile != null) {
                var index = 0
                for (album in OrganizerTaskStore.folders as ArrayList<SortedName>) {
                    if (album.sortKey == previousFile.getParent()) {
                        previousIndex = index
                        break
                    }
                    index++
                }
            }

            // The adapter's data now holds the dragged photo, and the current file path below is
            // read back from it.
            albumAdapter.data = draggedPhoto

            val currentFile: File? = if (draggedPhoto == null) {
                null
            } else {
                File((albumAdapter.data as PhotoFile).path)
            }

            // Album that holds the dragged photo, or -1
            var currentIndex = -1
            // Runs the same first-match scan as above, this time for the album that holds the
            // dragged photo.
            if (currentFile != null) {
                var index = 0
                for (album in OrganizerTaskStore.folders as ArrayList<SortedName>) {
                    if (album.sortKey == currentFile.getParent()) {
                        currentIndex = index
                        break
                    }
                    index++
                }
            }
            // Each row is refreshed only when its album was found. When the old and new photos
            // share an album, that same row is notified twice.
            if (previousIndex >= 0) {
                albumAdapter.notifyItemChanged(previousIndex)
            }
            if (currentIndex >= 0) {
                albumAdapter.notifyItemChanged(currentIndex)
            }

            // The non-null assertion throws when the swipe view has no front card. The drag
            // carries no ClipData, no local state and flags 0, and its shadow is drawn from the
            // searchIcon view instead of the card.
            val frontView = (activity.binding.swipeView as SwipeView).frontView!!
            val dragPreview = activity.binding.searchIcon as ImageView
            frontView.startDragAndDrop(null, View.DragShadowBuilder(dragPreview), null, 0)
            // Installs the listener on the same card the drag started from, built with the
            // activity and the value 2.
            frontView.setOnDragListener(OrganizerDragListener(activity, 2))
        } else {
            // Hide the album list and both drop hints
            (activity.binding.itemList as RecyclerView).visibility = View.INVISIBLE
            (activity.binding.sortIcon as ImageView).visibility = View.INVISIBLE
            (activity.binding.filterIcon as ImageView).visibility = View.INVISIBLE
        }
    }

    override fun cleanup() {
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The layout's inset Rect and foreground are private to Material's ScrimInsetsFrameLayout,
        // so only the redraw is asked for. Consumed insets are returned, so children of this
        // layout never receive the system window insets.
        val layout = target as ScrimInsetsFrameLayout
        ViewCompat.postInvalidateOnAnimation(layout)
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Forwards video completion to the mediation callback. If the mapper has no callback yet, the
     * event is dropped.
     */
    override fun onComplete(view: MediaView?) {
        val callback: MediationNativeAdCallback? = (target as NativeAdMapper).nativeAdCallback
        if (callback != null) {
            callback.onVideoComplete()
        }
    }

    /**
     * Among the media and page-change callbacks, only onComplete and onPageSelected act;
     * fullscreen, pause, play, scroll-state and volume events do nothing.
     */
    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Passes the selected page position unchanged to the indicator that the activity binding keeps
     * in its recyclerView field, so the highlighted dot follows the page.
     */
    override fun onPageSelected(position: Int) {
        ((target as RemoveAdsActivity).binding.recyclerView as PageIndicatorView).setSelected(position)
    }

    override fun onPause(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    /**
     * Receives a message that JavaScript posts from the WebView. The message and the reply proxy
     * arrive as InvocationHandlers and are cast to boundary interfaces through reflection. A
     * string payload is parsed as JSON of the form {"method": ..., "data": {"adSessionId": ...}}.
     * For example, {"method":"finishSession","data":{"adSessionId":"s1"}} ends session s1 and
     * removes it from the service's map.
     */
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        val webMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = webMessage.getPorts()
        // Wraps each port in a kind-13 instance whose target is the port's boundary interface,
        // with one wrapper per incoming port.
        val wrappedPorts = arrayOfNulls<ActivityCallback>(ports.size)
        for (i in ports.indices) {
            val port = ports[i]
            val wrapper = ActivityCallback(13)
            wrapper.target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            wrappedPorts[i] = wrapper
        }
        // webkit 1.4.0 has no payload boundary interface, so only string messages are read.
        val json: String? = webMessage.getData()
        // A message without string data ends here, before the reply proxy or the listener in
        // target is touched.
        if (json == null) return
        run {
            val proxy: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val replyPeer = JavaScriptReplyProxyImpl.forInvocationHandler(replyProxy)
            val listener = target as q5_2
            // The message carries an ad session command as JSON
            try {
                val jsonObject = JSONObject(json)
                // getString throws JSONException when a key is missing or the data object is
                // absent; the catch below logs that case just as it logs malformed JSON.
                val method = jsonObject.getString("method")
                val adSessionId = jsonObject.getJSONObject("data").getString("adSessionId")
                val isStart = method == "startSession"
                val sessionService = listener.this__2 as zzflm
                // Handles three cases. startSession is handed to the service, finishSession ends
                // and removes the matching session, and any other method name returns without
                // effect.
                if (!isStart) {
                    if (method != "finishSession") {
                        zzfky.zza.javaClass
                        return
                    }
                    val sessions = sessionService.try__3
                    // An unknown session id, including one that was already finished, leaves the
                    // map unchanged.
                    val session = sessions.get(adSessionId) as zzflb?
                    if (session != null) {
                        session.zzc()
                        sessions.remove(adSessionId)
                    }
                    return
                }
                // Starting a session goes through the service's static helper with the same
                // session id read above.
                zzflm.if__4(sessionService, adSessionId)
                return
            } catch (e: JSONException) {
                // The error is only logged; no reply goes back to the page, and the service state
                // stays as it was before the message.
                zzfmu.zza("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    /**
     * Reads the source value straight from the wrapped ContentInfo.
     */
    override fun getSource(): Int {
        return (target as ContentInfo).getSource()
    }

    /**
     * Lets Glide try several decoders on one ByteBuffer: after a decoder has read, for example,
     * 512 bytes, the position goes back to 0 while the limit stays put. Calling position through
     * Buffer binds the call to Buffer.position(int), which exists on every Android runtime, unlike
     * the ByteBuffer override that newer Java added.
     */
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Gson asks for an instance through this. Kind 23 allocates the class held in target without
     * running any constructor, so its fields keep JVM defaults (0, false, null) and field
     * initializers do not run. Any other kind throws JsonIOException with target as its message,
     * so such an instance exists to report why the type cannot be built.
     */
    override fun construct(): Any {
        when (kind) {
            23 -> {
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }

            else -> throw JsonIOException(target as String)
        }
    }

    /**
     * Kind 9 adds the fragment held in target to the default text, kind 27 shows the wrapped
     * ContentInfo, and every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            9 -> return super.toString() + "{fragment=" + target + "}"
            27 -> return "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Reads the clip straight from the wrapped ContentInfo, so it is the same ClipData object the
     * platform holds.
     */
    override fun getClip(): ClipData {
        return (target as ContentInfo).getClip()
    }

    fun close(data: Any?) {
        // Drawables hold nothing to release
    }

    companion object {

        /**
         * Creates the seven tables and their indices, then writes the identity row. IF NOT EXISTS
         * turns each statement into a no-op for tables that already exist. Dependency refers to
         * WorkSpec before WorkSpec is created, which SQLite accepts because foreign keys are only
         * checked when rows change. When foreign keys are enforced, deleting a WorkSpec row
         * cascades to its dependency, tag, name, system id and progress rows.
         */
        @JvmStatic
        fun createTables(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps exactly one row with id 42. Room compares the identity hash
            // stored there on later opens to notice that the schema changed.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        @JvmStatic
        fun validateTables(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val _columnsDependency = HashMap<String, TableInfo.Column>(2)
            // The fourth argument follows the column's place in the PRIMARY KEY clause, 1 and 2
            // here and 0 for columns outside it. The boolean mirrors NOT NULL.
            _columnsDependency.put("work_spec_id", TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1))
            _columnsDependency.put("prerequisite_id", TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1))

            val _foreignKeysDependency = HashSet<TableInfo.ForeignKey>(2)
            // Both keys point at WorkSpec.id but from different child columns, so the set keeps
            // them as two entries.
            _foreignKeysDependency.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            _foreignKeysDependency.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")))

            val _indicesDependency = HashSet<TableInfo.Index>(2)
            _indicesDependency.add(TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")))
            _indicesDependency.add(TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")))

            val _infoDependency = TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency)
            val _existingDependency = TableInfo.read(database, "Dependency")
            // A difference in any column type, nullability, primary-key position, foreign key or
            // index makes this table fail.
            if (!_infoDependency.equals(_existingDependency)) {
                return RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency + "\n Found:\n" + _existingDependency)
            }

            // Lists 25 columns with id as the sole primary key. Only input_merger_class_name,
            // required_network_type and content_uri_triggers may be null, which matches the CREATE
            // statement above.
            val _columnsWorkSpec = HashMap<String, TableInfo.Column>(25)
            _columnsWorkSpec.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
            _columnsWorkSpec.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("worker_class_name", TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1))
            _columnsWorkSpec.put("input_merger_class_name", TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1))
            _columnsWorkSpec.put("input", TableInfo.Column("input", "BLOB", true, 0, null, 1))
            _columnsWorkSpec.put("output", TableInfo.Column("output", "BLOB", true, 0, null, 1))
            _columnsWorkSpec.put("initial_delay", TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("interval_duration", TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("flex_duration", TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("run_attempt_count", TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("backoff_policy", TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("backoff_delay_duration", TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("period_start_time", TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("minimum_retention_duration", TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("schedule_requested_at", TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("run_in_foreground", TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("out_of_quota_policy", TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("required_network_type", TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1))
            _columnsWorkSpec.put("requires_charging", TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("requires_device_idle", TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("requires_battery_not_low", TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("requires_storage_not_low", TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("trigger_content_update_delay", TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("trigger_max_content_delay", TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1))
            _columnsWorkSpec.put("content_uri_triggers", TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1))
            // WorkSpec has no foreign keys of its own; the other tables reference it.
            val _foreignKeysWorkSpec = HashSet<TableInfo.ForeignKey>(0)
            val _indicesWorkSpec = HashSet<TableInfo.Index>(2)
            _indicesWorkSpec.add(TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")))
            _indicesWorkSpec.add(TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")))
            val _infoWorkSpec = TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec)
            val _existingWorkSpec = TableInfo.read(database, "WorkSpec")
            if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                return RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec + "\n Found:\n" + _existingWorkSpec)
            }

            // The primary key starts with tag, so the separate work_spec_id index is what serves
            // lookups by spec without scanning the table.
            val _columnsWorkTag = HashMap<String, TableInfo.Column>(2)
            _columnsWorkTag.put("tag", TableInfo.Column("tag", "TEXT", true, 1, null, 1))
            _columnsWorkTag.put("work_spec_id", TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1))
            val _foreignKeysWorkTag = HashSet<TableInfo.ForeignKey>(1)
            _foreignKeysWorkTag.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val _indicesWorkTag = HashSet<TableInfo.Index>(1)
            _indicesWorkTag.add(TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")))
            val _infoWorkTag = TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag)
            val _existingWorkTag = TableInfo.read(database, "WorkTag")
            if (!_infoWorkTag.equals(_existingWorkTag)) {
                return RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag + "\n Found:\n" + _existingWorkTag)
            }

            // The primary key is work_spec_id alone, so each spec has at most one system id;
            // because the key already indexes that column, the index set is empty.
            val _columnsSystemIdInfo = HashMap<String, TableInfo.Column>(2)
            _columnsSystemIdInfo.put("work_spec_id", TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1))
            _columnsSystemIdInfo.put("system_id", TableInfo.Column("system_id", "INTEGER", true, 0, null, 1))
            val _foreignKeysSystemIdInfo = HashSet<TableInfo.ForeignKey>(1)
            _foreignKeysSystemIdInfo.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val _indicesSystemIdInfo = HashSet<TableInfo.Index>(0)
            val _infoSystemIdInfo = TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo)
            val _existingSystemIdInfo = TableInfo.read(database, "SystemIdInfo")
            if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                return RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo + "\n Found:\n" + _existingSystemIdInfo)
            }

            // Follows the same layout as WorkTag: name leads the composite key, and a separate
            // index covers work_spec_id.
            val _columnsWorkName = HashMap<String, TableInfo.Column>(2)
            _columnsWorkName.put("name", TableInfo.Column("name", "TEXT", true, 1, null, 1))
            _columnsWorkName.put("work_spec_id", TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1))
            val _foreignKeysWorkName = HashSet<TableInfo.ForeignKey>(1)
            _foreignKeysWorkName.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val _indicesWorkName = HashSet<TableInfo.Index>(1)
            _indicesWorkName.add(TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")))
            val _infoWorkName = TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName)
            val _existingWorkName = TableInfo.read(database, "WorkName")
            if (!_infoWorkName.equals(_existingWorkName)) {
                return RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName + "\n Found:\n" + _existingWorkName)
            }

            // Holds at most one progress blob per spec, and the blob may not be null.
            val _columnsWorkProgress = HashMap<String, TableInfo.Column>(2)
            _columnsWorkProgress.put("work_spec_id", TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1))
            _columnsWorkProgress.put("progress", TableInfo.Column("progress", "BLOB", true, 0, null, 1))
            val _foreignKeysWorkProgress = HashSet<TableInfo.ForeignKey>(1)
            _foreignKeysWorkProgress.add(TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")))
            val _indicesWorkProgress = HashSet<TableInfo.Index>(0)
            val _infoWorkProgress = TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress)
            val _existingWorkProgress = TableInfo.read(database, "WorkProgress")
            if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                return RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoWorkProgress + "\n Found:\n" + _existingWorkProgress)
            }

            // The key column identifies each row, and long_value may be null; the table has no
            // foreign keys or indices.
            val _columnsPreference = HashMap<String, TableInfo.Column>(2)
            _columnsPreference.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
            _columnsPreference.put("long_value", TableInfo.Column("long_value", "INTEGER", false, 0, null, 1))
            val _foreignKeysPreference = HashSet<TableInfo.ForeignKey>(0)
            val _indicesPreference = HashSet<TableInfo.Index>(0)
            val _infoPreference = TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference)
            val _existingPreference = TableInfo.read(database, "Preference")
            if (!_infoPreference.equals(_existingPreference)) {
                return RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference + "\n Found:\n" + _existingPreference)
            }
            // Reached only after all seven tables match their expected shape.
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }
}
