/*
 * One class implements many unrelated library callback interfaces, and each instance plays exactly
 * one of those roles. The role is fixed at construction by the pair kind and target. Every method
 * casts target to the type it expects and delegates to it, so a method called on an instance built
 * by a non-matching constructor fails with ClassCastException. onMenuModeChange, build,
 * onMenuItemSelected, getRoot, then and construct branch on kind; the other methods ignore it.
 * Several methods reach non-public library members by reflection through hiddenField and
 * hiddenCall. There is no state beyond the two vals.
 */
package app.compat3

import appcontext.ContextHolder
import app.ui2.ViewHolder
import core.SharedCallback
import inject.InstanceProvider
import items.ItemHolder
import app.location.SettingsResultHolder
import mainnav.ItemSelectedListener
import schema.EventSchemaManager
import app.clean2.AppUtils2
import app.view.RootProvider
import app.support2.WebViewProviderFactory

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.DecorToolbar
import androidx.appcompat.widget.MenuActionHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.SizeSpec
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.LauncherActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.HashMap

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.lang.reflect.InvocationHandler

class TypedViewWrapper : InstanceProvider, SharedCallback, ModelLoaderFactory<Any, Any>, AssetUriLoader.AssetFetcherFactory<Any>,
    Continuation<Any?, Any?>, RemoteCall<Any, Any>, RootProvider, ProfileInstaller.DiagnosticsCallback, OnApplyWindowInsetsListener,
    MenuBuilder.Callback, MenuActionHandler, SizeSpec, ObjectConstructor<Any>, WebViewProviderFactory, OnItemChildClickListener {
    /**
     * The holder's target is cast here, so a holder carrying the wrong type fails at construction
     * rather than at first use.
     */
    public constructor(holder: ViewHolder) {
        kind = 17;
        target = holder.target as zzco;
    }

    /**
     * Generic form used by the companion factories with kinds 11 and 26; nothing checks that kind
     * and target agree.
     */
    public constructor(target: Any?, kind: Int) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The map is copied into a new HashMap before being wrapped, so later changes to itemMap do
     * not show through, and the stored map cannot be modified. The copy is shallow, so the values
     * are shared.
     */
    public constructor(map: ItemHolder) {
        kind = 18;
        target = Collections.unmodifiableMap(HashMap(map.itemMap));
    }

    /**
     * The ImageView and TextView are accepted but not kept; only the frame is stored, and getRoot
     * returns it for kind 10.
     */
    public constructor(frame: FrameLayout, view: ImageView, view1: TextView) {
        kind = 10;
        target = frame;
    }

    public constructor(activity: LauncherActivity) {
        kind = 24;
        // Installs the splash screen (the library picks the helper by SDK level) and keeps it.
        target = activity.installSplashScreen();
    }

    /**
     * A fresh cache per instance; build hands it to HttpGlideUrlLoader for every kind other than
     * 3.
     */
    public constructor() {
        kind = 4;
        target = ModelCache<GlideUrl, GlideUrl>();
    }

    /**
     * Access is opened once here, so setFieldValue can write a non-public field without changing
     * access on each call.
     */
    public constructor(field: Field) {
        kind = 21;
        target = field;
        field.isAccessible = true;
    }

    /**
     * The array is wrapped without copying, read big-endian and capped at limit. Example: a
     * 10-byte array with limit 6 gives readShort(4) from bytes 4 and 5, while readShort(5) returns
     * -1.
     */
    public constructor(bytes: ByteArray, limit: Int) {
        kind = 5;
        target = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer;
    }

    private fun detachFromParent(item: MenuBuilder) {

    }


    /**
     * Target must be the LocationSettingsRequest, and completion must be a TaskCompletionSource,
     * which is wrapped in SettingsResultHolder and passed as the result holder. The third argument
     * is null. getMethod throws NoSuchMethodException if no method of that name and signature
     * exists.
     */
    override fun accept(instance: Any, completion: Any) {
        // The location client's settings call is internal to play-services-location; it is
        // reached by its name.
        val client = instance;
        val taskCompletionSource = completion as TaskCompletionSource<*>;
        val callback = SettingsResultHolder(taskCompletionSource);
        client.javaClass.getMethod("zzL", LocationSettingsRequest::class.java,
            com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder::class.java, String::class.java)
            .invoke(client, target as LocationSettingsRequest, callback, null);
    }

    /**
     * Only kind 15 reacts. While the overflow menu is showing, a mode change reports the panel as
     * closed. Otherwise the menu-opened event is sent only if the window callback first agrees to
     * prepare the panel.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            15 -> {
                // ToolbarActionBar and its fields are package-private in AppCompat.
                val actionBar = target!!
                val overflowShowing = (hiddenField(actionBar, actionBar.javaClass, "mDecorToolbar") as DecorToolbar).isOverflowMenuShowing()
                val windowCallback = hiddenField(actionBar, actionBar.javaClass, "mWindowCallback") as android.view.Window.Callback
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
        }
    }

    /**
     * For kind 3 this instance is also the fetcher factory, so the loader's fetchers come from
     * buildFetcher below. Every other kind treats target as the URL cache. The registry is not
     * used.
     */
    override fun build(
        registry: MultiModelLoaderFactory
    ): ModelLoader<Any, Any> {
        return when (kind) {
            3 -> {
                AssetUriLoader(target as AssetManager, this) as ModelLoader<Any, Any>
            }
            else -> HttpGlideUrlLoader(target as ModelCache<GlideUrl, GlideUrl>) as ModelLoader<Any, Any>
        }
    }

    override fun teardown() {}

    /**
     * Kind 15 never handles a selection. Otherwise the navigation view's listener is read: if it
     * is null, the result is false. Cleanup and tools jump the pager to pages 0 and 1 without
     * animation and return false. Any other item returns true.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return when (kind) {
            15 -> {
                return false
            }
            else -> {
                // The selected listener is private in NavigationBarView.
                val listener = hiddenField(target as NavigationBarView, NavigationBarView::class.java, "selectedListener")
                return if (listener != null) {
                    val activity = (listener as ItemSelectedListener).activity as MainActivity
                    if (item.itemId == R.id.item_cleanup) {
                        (activity.binding.catch__3 as ViewPager2).setCurrentItem(0, false)
                        false
                    } else if (item.itemId == R.id.item_tools) {
                        (activity.binding.catch__3 as ViewPager2).setCurrentItem(1, false)
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * Offsets are absolute and position is never moved, so remaining() equals limit here. A read
     * that would cross the limit yields -1 instead of throwing.
     */
    fun readShort(pos: Int): Short {
        val byteBuffer = target as ByteBuffer
        return if (byteBuffer.remaining() - pos >= 2) {
            byteBuffer.getShort(pos)
        } else {
            -1
        }
    }

    /**
     * The class lock keeps instances in this process from reading and bumping the counter at the
     * same time. The transaction makes the read and the increment atomic in the database. Example:
     * stored 5 with maxValue 100 returns 5 and stores 6. Stored 101 returns 0 and resets the
     * counter to 1. An absent value counts as 0, and MAX_VALUE wraps the stored next value to 0.
     */
    fun nextJobId(maxValue: Int): Int {
        var s = 0
        var b: Int
        synchronized(TypedViewWrapper::class.java) {
            val workDatabase = target as WorkDatabase
            workDatabase.beginTransaction()
            try {
                b =
                    workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")?.toInt()
                        ?: 0
                val next = if (b == Integer.MAX_VALUE) {
                    0
                } else {
                    b + 1
                }
                workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", next.toLong()))
                workDatabase.setTransactionSuccessful()
            } finally {
                workDatabase.endTransaction(
                )
            }

            if (0 <= b && b <= maxValue) {
                s = b
            } else {
                (target as WorkDatabase).preferenceDao().insertPreference(
                    Preference("next_job_scheduler_id", 1L)
                )
            }


        }
        return s
    }

    /**
     * The factory returns an untyped object, which castToSuppLibClass adapts to the boundary
     * interface that callers use.
     */
    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webview)
        ) as WebViewProviderBoundaryInterface
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    /**
     * For codes 6, 7 and 8 the payload must be a non-null Throwable, or the cast throws before the
     * result code is set. All other codes only set the receiver's result code.
     */
    override fun onResultReceived(i: Int, serializable: Any?) {
        if (i == 6 || i == 7 || i == 8) {
            val exception = serializable as Throwable;
        }
        (target as ProfileInstallReceiver).setResultCode(i);
    }

    /**
     * Each call builds a new EventSchemaManager with the same database name and schema version;
     * nothing is cached.
     */
    override fun get(): Any {
        val context = (target as ContextHolder).context as Context
        val version = EventSchemaManager.SCHEMA_VERSION
        return EventSchemaManager(context, "com.google.android.datatransport.events", version)
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        // The served webkit's factory interface has no getDropDataProvider; it is reached by name.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface::class.java,
            target!!.javaClass.getMethod("getDropDataProvider").invoke(target) as InvocationHandler?
        ) as DropDataContentProviderBoundaryInterface
    }

    /**
     * Width and height both return the collapsed size, so the button is measured as a square.
     */
    public override fun getHeight(): Int {
        return hiddenCall(target as ExtendedFloatingActionButton, "getCollapsedSize")
    }

    /**
     * Both dimensions use the collapsed size, matching getWidth and getHeight.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(
            hiddenCall(button, "getCollapsedSize"),
            hiddenCall(button, "getCollapsedSize")
        )
    }

    /**
     * Kind 10 holds the FrameLayout; every other kind, including 11 from bind, must hold a
     * ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            10 -> {
                target as FrameLayout
            }
            else -> {
                target as ConstraintLayout
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    public override fun getWidth(): Int {
        return hiddenCall(target as ExtendedFloatingActionButton, "getCollapsedSize")
    }

    /**
     * Both padding accessors return the same collapsed padding value.
     */
    override fun getCollapsedPadding2(): Int {
        return hiddenCall(target as ExtendedFloatingActionButton, "getCollapsedPadding")
    }

    override fun getCollapsedPaddingStart(): Int {
        return hiddenCall(target as ExtendedFloatingActionButton, "getCollapsedPadding")
    }


    override fun getFeatureNames(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures();
    }


    /**
     * When the toolbar does not fit system windows, null is stored as the insets. The
     * system-window insets are consumed in every case, so views dispatched after this one do not
     * receive them.
     */
    override fun onApplyWindowInsets(view: View, from: WindowInsetsCompat): WindowInsetsCompat {
        val toolbar = target as CollapsingToolbarLayout
        val insets = if (ViewCompat.getFitsSystemWindows(toolbar)) from else null

        // Relayout happens only when the stored insets change. lastInsets is package-private.
        if (!ObjectsCompat.equals(hiddenField(toolbar, CollapsingToolbarLayout::class.java, "lastInsets"), insets)) {
            CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }.set(toolbar, insets)
            toolbar.requestLayout()
        }
        return from.consumeSystemWindowInsets()
    }

    /**
     * For kind 8, a failed task with an exception passes that exception on, a failed task without
     * one completes the source with null, and a successful task leaves the source untouched. The
     * source's task is returned in all three cases. Otherwise results are gathered in collection
     * order; getResult throws for any task that is incomplete or failed, so this relies on every
     * task having succeeded.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            8 -> {
                val taskCompletionSource = target as TaskCompletionSource<Any?>
                if (!task.isSuccessful) {
                    if (task.exception != null) {
                        task.exception?.let { taskCompletionSource.setException(it) }
                    } else {
                        taskCompletionSource.trySetResult(null)
                    }
                }
                taskCompletionSource.task
            }
            else -> {
                val list = ArrayList<Any?>()
                val arr = target as Collection<Task<*>>
                for (element in arr) {
                    list.add(element.getResult())
                }
                list
            }
        }
    }

    /**
     * Target is not used; each call opens the given asset path through a new file-descriptor
     * fetcher.
     */
    override fun buildFetcher(
        assets: AssetManager,
        path: String
    ): DataFetcher<Any> {
        return FileDescriptorAssetPathFetcher(assets, path) as DataFetcher<Any>
    }

    /**
     * Kind 22 always throws, with target as the message. Other kinds call the stored no-arg
     * constructor. InstantiationException and IllegalAccessException are wrapped as they are. For
     * InvocationTargetException only its cause is kept, so the constructor's own exception appears
     * directly.
     */
    override fun construct(): Any {
        return when (kind) {
            22 -> throw JsonIOException(target as String)
            else -> {
                val defaultConstructor = target as Constructor<*>
                try {
                    defaultConstructor.newInstance()
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            defaultConstructor
                        ) + "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            defaultConstructor
                        ) + "' with no args",
                        e.cause
                    )
                } catch (e: java.lang.IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * The expand icon toggles the clicked node; the two check boxes are passed to FileGroupView's
     * static handlers. Clicks on any other child id are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileGroupView = target as FileGroupView
        when (view.id) {
            com.quarinor.organizer.R.id.iv_expand -> {
                (fileGroupView.myAdapter as BaseNodeAdapter).expandOrCollapse(position)
            }
            com.quarinor.organizer.R.id.cb_selected -> {
                FileGroupView.onItemCheckChanged(fileGroupView, view, position)
            }
            com.quarinor.organizer.R.id.cb_group_selected -> {
                FileGroupView.onGroupCheckChanged(fileGroupView, view, position)
            }
        }
    }

    // Reads a field, or calls a no-argument method, that the library keeps non-public.
    private fun hiddenField(obj: Any, owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(obj)

    /**
     * The method is always looked up on ExtendedFloatingActionButton, whatever obj is, and it must
     * return an Int or the cast fails. The lookup is repeated on every call.
     */
    private fun hiddenCall(obj: Any, name: String): Int =
        ExtendedFloatingActionButton::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(obj) as Int

    /**
     * Target must be the Field from the Field constructor. An IllegalAccessException is rethrown
     * as AssertionError, which is an Error, so handlers that catch Exception will not stop it.
     */
    fun setFieldValue(serializable: Serializable, obj: Any?) {
        try {
            (target as Field).set(serializable, obj);
        } catch (exception: IllegalAccessException) {
            throw AssertionError(
                exception
            );
        }
    }

    // selects which of the merged behaviours this instance provides
    val kind: Int;
    /**
     * Set once by a constructor and never reassigned; its type depends on kind, so each method
     * casts it.
     */
    val target: Any?;

    public companion object {
        /**
         * The lookup only checks that iv_photo exists somewhere in the view's subtree; the found
         * view is not kept. The root must be a ConstraintLayout, and kind 11 makes getRoot return
         * it.
         */
        fun bind(view: View): TypedViewWrapper {
            if (AppUtils2.findViewByIdRecursive(
                    R.id.iv_photo,
                    view
                ) as ImageView? == null
            ) {
                val name = view.resources.getResourceName(R.id.iv_photo)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            return TypedViewWrapper(view as ConstraintLayout, 11)
        }

        /**
         * The heading flag is always passed as false; only position, span and selection come from
         * the caller.
         */
        fun obtain(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean,
        ): TypedViewWrapper {
            return TypedViewWrapper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    rowSpan,
                    columnIndex,
                    columnSpan,
                    false,
                    selected
                ), 26
            )
        }

    }

}
