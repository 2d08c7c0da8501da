/*
 * ActionAdapter wraps one target object plus an integer type code and answers many unrelated
 * callback interfaces on its behalf, such as window insets, content info building, fetcher
 * factories, menu panels, border drawing, digest updates, billing results and Play services
 * connection events. Each constructor fixes target and type, and both stay unchanged afterwards. A
 * later call to any interface method casts target to the class that method needs and, in several
 * methods, branches on type. A call that does not match the target's runtime class throws
 * ClassCastException. Only the wrapped objects carry state, such as the shared ByteBuffer, the
 * CountDownLatch and the locked connection fields.
 */
package app.adapters

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.accessibility.Registry
import app.accessibility.TouchCallback
import app.view.RootProvider
import app.adapter.item.CardViewHelper
import app.core2.ViewHolder
import app.dispatch.Dispatcher
import app.fetch.Callback
import collection.AnimatorSet2
import app.inputcontent.InputContentImpl
import app.insets.InsetsCallback
import app.keys.ContentKey
import app.lifecycle.Lifecycle
import app.listener.Listener
import app.location.ResultCallback
import app.menu.MenuItemImpl
import app.menu.MenuPresenter
import app.menu.SubMenuImpl
import app.provider.Provider
import app.result.Observer
import app.support2.ActivityCallback
import app.thumbnail.ContentFactory
import app.thumbnail.ContentSource
import app.thumbnail.DataFetcher
import app.thumbnail.DefaultFetcher
import app.thumbnail.FactoryRegistry
import app.thumbnail.FileDescriptorFetcher
import app.viewgroup.Decorator
import app.viewgroup.ViewCompatDirection
import app.viewgroup.ViewCompatState
import app.viewgroup.WindowInsetsCompat
import app.viewgroup.WindowInsetsWrapper
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.internal.ads.K1_2
import com.google.android.gms.internal.ads.nb
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigationrail.NavigationRailView
import com.google.common.collect.ImmutableMap
import com.google.common.collect.P2_2
import com.google.common.reflect.b_2
import com.google.common.reflect.instanceof__2
import com.google.common.reflect.transient__2
import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One instance serves only the interfaces whose casts match its target, so callers must register
 * it only where its constructor's type fits.
 */
class ActionAdapter : Listener, ContentFactory, ContentSource, Callback, RemoteCall<Any?, Any?>,
    RootProvider, OnTokenCanceledListener, MenuPresenter, Observer, zabz, Provider,
    Dispatcher, com.google.gson.internal.const__2<Any>, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, Decorator, Registry, com.google.android.material.internal.continue__2, Lifecycle {

    /**
     * The wrapped object is never replaced; its runtime class decides which overrides can run
     * without a ClassCastException.
     */
    val target: Any

    /**
     * Nothing checks that target and type agree; the caller must pair them as the branching
     * methods expect, for example type 4 with a Location for accept.
     */
    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Only the layout is kept, stored as type 6, so getRoot can return it.
     */
    constructor(target: ConstraintLayout, toolbar: TextView, subtitle: TextView, label: TextView, price: TextView) {
        this.type = 6
        this.target = target
    }

    /**
     * Builds its own target from the code: 18 gives the headers set that toString prints, 16 an
     * empty map for resolveTypeVariable, 19 a one-count latch, and every other code a 4-byte
     * buffer for updateDigest.
     */
    constructor(type: Int) {
        this.type = type
        this.target = when (type) {
            18 -> AnimatorSet2(0) // HttpHeaders
            16 -> ImmutableMap.of<Any, Any>()
            // A count of one means the first of onSuccess, onFailure or onCanceled releases any
            // thread waiting on it.
            19 -> CountDownLatch(1)
            else -> ByteBuffer.allocate(Int.SIZE_BYTES)
        }
    }

    /**
     * Stored as type 24 with the text view wrapped in a ViewHolder.
     */
    constructor(itemView: TextView) {
        this.type = 24
        this.target = ViewHolder(itemView)
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) {
        this.type = 21
        // On API 25 and above the platform-backed input content is used; older releases get the
        // K1_2 form with its two extra arguments.
        this.target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            InputContentImpl(uri, description, linkUri)
        } else {
            K1_2(uri, description, linkUri, 18, false)
        }
    }

    /**
     * Type 20; setExtras, setFlags, setContentUri and build cast this target to
     * ContentInfo.Builder.
     */
    constructor(data: ClipData, flags: Int) {
        this.type = 20
        this.target = nb.const__3(data, flags)
    }

    /**
     * Only type 18 gets a custom string; every other type falls back to Object's default form.
     */
    override fun toString(): String {
        return when (type) {
            18 -> "HttpHeaders{mHeaders=${target as AnimatorSet2}}"
            else -> super.toString()
        }
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    /**
     * Adds system insets into the passed padding object, mutating it in place, then applies it to
     * the view and returns the insets unchanged so other listeners still see them.
     */
    override fun try__3(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InsetsCallback,
    ): WindowInsetsCompat {
        val navigationRailView = target as NavigationRailView

        // A null rail flag falls back to the view's fitsSystemWindows setting; the same rule is
        // used for the bottom inset below.
        val applyTopInset = navigationRailView.while__3 ?: ViewCompatState.getFitsSystemWindows(
            navigationRailView
        )
        val systemInsets = insets.impl
        if (applyTopInset) {
            initialPadding.top += systemInsets.getInsets(7).top
        }

        val applyBottomInset = navigationRailView.import__3 ?: ViewCompatState.getFitsSystemWindows(
            navigationRailView
        )
        if (applyBottomInset) {
            initialPadding.bottom += systemInsets.getInsets(7).bottom
        }

        // Example: with a left inset of 24, a right inset of 0 and a start padding of 8, LTR gives
        // start 32, while RTL adds the right inset and gives 8.
        val isRtl = ViewCompatDirection.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL

        val left = insets.leftInset()

        val right = insets.rightInset()

        // only the start padding follows the layout direction
        initialPadding.start += if (isRtl) right else left

        // End padding is passed through untouched, because only top, bottom and start were
        // adjusted above.
        ViewCompatDirection.setPaddingRelative(
            view,
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )

        return insets
    }

    /**
     * Each builder setter forwards to nb with the builder and returns nothing, so call order only
     * matters relative to build.
     */
    override fun setExtras(extras: Bundle) {
        nb.throws__3(target as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        nb.static__3(target as ContentInfo.Builder, flags)
    }

    override fun setContentUri(uri: Uri) {
        nb.switch__3(target as ContentInfo.Builder, uri)
    }

    /**
     * Wraps the built ContentInfo twice, first in ActivityCallback and then in
     * WindowInsetsWrapper.
     */
    override fun build(): WindowInsetsWrapper {
        return WindowInsetsWrapper(
            ActivityCallback(
                (target as ContentInfo.Builder).build(),
            ),
        )
    }

    /**
     * Type 1 needs a Resources target and asks the registry for a Uri to AssetFileDescriptor
     * loader; every other type gets a DefaultFetcher wrapping this adapter.
     */
    override fun createFactory(registry: FactoryRegistry): DataFetcher =
        when (type) {
            1 -> FileDescriptorFetcher(
                target as Resources,
                registry.build(Uri::class.java, AssetFileDescriptor::class.java),
            )

            else -> DefaultFetcher(this)
        }

    /**
     * Returns true only when it closed the drawer, meaning the view passed class__3 and goto__3
     * did not report 2; otherwise the action is not consumed.
     */
    override fun perform(view: View, arguments: TouchCallback): Boolean {
        val drawerLayout = target as DrawerLayout
        if (DrawerLayout.class__3(view) && drawerLayout.goto__3(view) != 2) {
            drawerLayout.for__3(view)
            return true
        }
        return false
    }

    /**
     * Pairs each map entry with the stored ActivityCallback; input must be a MutableEntry or the
     * cast throws.
     */
    override fun apply(input: Any): Any {
        val entry = input as MutableMap.MutableEntry<*, *>
        val holder = target as ActivityCallback
        return P2_2(entry, holder)
    }

    /**
     * Looks the variable up in the map target. A mapped type is resolved through the resolver. An
     * unmapped variable with no bounds is returned as is. Otherwise its bounds are resolved and a
     * new variable is built from them.
     */
    fun resolveTypeVariable(variable: TypeVariable<*>, resolver: com.google.common.reflect.else__2): Type {
        val key = com.google.common.reflect.goto__2(variable)
        @Suppress("UNCHECKED_CAST")
        val type = (target as ImmutableMap<Any, Any>)[key] as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) {
                return variable
            }
            val types = com.google.common.reflect.catch__2(resolver).new__3(bounds)
            // When transient__2.if__4 is set and resolving left the bounds equal, the original
            // variable is reused instead of a new one being built.
            if (transient__2.if__4 && Arrays.equals(bounds, types)) {
                return variable
            }
            return b_2.case__3(variable.genericDeclaration, variable.name, types)
        }
        return com.google.common.reflect.catch__2(resolver).for__3(type)
    }

    /**
     * Builds an empty EnumMap keyed by the first type argument of the target type; for example,
     * EnumMap<Color, String> keys by Color.
     */
    override fun throw__3(): Any {
        val type = target as Type
        // A raw EnumMap or a wildcard or variable key argument cannot name a key class, so both
        // checks throw JsonIOException with the full type.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        val actualType = type.actualTypeArguments[0]
        if (actualType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        // The key type is erased at runtime; any enum satisfies the compiler's bound.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<TimeUnit, Any>(actualType as Class<TimeUnit>)
    }

    /**
     * Read by toString (18), createFactory (1), onPreparePanel and dispatchMenuClosed (9), accept
     * (4) and onCanceled (8); other methods ignore it.
     */
    val type: Int

    /**
     * Type 9 always returns true, even when no window callback exists.
     */
    override fun onPreparePanel(menu: MenuItemImpl): Boolean {
        return when (type) {
            9 -> {
                // 108 is the feature id of the support action bar
                (target as androidx.appcompat.app.package__2).native__3.callback?.onMenuOpened(
                    108,
                    menu,
                )

                true
            }

            else -> {
                // For the action menu presenter case, a panel is prepared only for a submenu other
                // than the presenter's own break__3 menu.
                val actionMenuPresenter = target as androidx.appcompat.widget.const__2

                if (menu !== actionMenuPresenter.break__3) {
                    // Records the opened submenu's item id before delegating, so the presenter
                    // state is set even when no class__3 presenter exists and false is returned.
                    actionMenuPresenter.strictfp__3 =
                        (menu as SubMenuImpl).item.itemId
                    val presenter = actionMenuPresenter.class__3
                    presenter != null && presenter.onPreparePanel(menu)
                } else {
                    false
                }
            }
        }
    }

    override fun dispatchMenuClosed(menu: MenuItemImpl, z: Boolean) {
        when (type) {
            9 -> {
                (target as androidx.appcompat.app.package__2).native__3(menu)
            }

            else -> {
                // Closing from the root menu shuts the whole menu tree before class__3 is told
                // that this submenu closed.
                if (menu is SubMenuImpl) menu.parentMenu.getRootMenu()
                    .close(false)

                val actionMenuPresenter = target as androidx.appcompat.widget.const__2

                actionMenuPresenter.class__3?.dispatchMenuClosed(menu, z)
            }
        }
    }

    /**
     * The value is always 1, so marking the same key again leaves the map unchanged.
     */
    fun markKey(key: ContentKey) {
        @Suppress("UNCHECKED_CAST")
        (target as EnumMap<ContentKey, Int>)[key] = 1
    }

    override fun updateTypeface(typeface: Typeface) {
        target as com.google.android.material.internal.new__2

        // catch__3(false) runs only when while__3 reports that the typeface was taken.
        if (target.while__3(typeface)) {
            target.catch__3(false)
        }
    }

    /**
     * Builds JunkQueries from the callback's source and resolver; both casts must hold.
     */
    override fun create(): Any =
        (target as FoundImageCallback).let {
            JunkQueries(it.source as JunkSource, it.resolver as instanceof__2)
        }

    /**
     * Creates a fetcher over the stored ContentResolver with the given uri and a fixed 0 argument.
     */
    override fun createDataFetcher(uri: Uri): com.bumptech.glide.load.data.case__2 =
        com.bumptech.glide.load.data.if__2(target as ContentResolver, uri, 0)

    /**
     * Corner codes choose square corners: 1 squares the left side, 2 the right, 3 the top, 4 the
     * bottom, 5 top-left and bottom-right, 6 top-right and bottom-left; any other code rounds all
     * four.
     */
    override fun drawRoundedBorder(
        canvas: Canvas,
        bounds: RectF,
        borderWidth: Float,
        roundedCorners: Int,
        paint: Paint,
    ) {
        // These are the distances between opposite corner centres. Example: a 100 by 50 box with
        // border 4 gives 91 and 41, and with outerRadius 4.5 the centres land at 4.5 and 95.5
        // across, 4.5 and 45.5 down.
        val left = bounds.width() - borderWidth * 2 - 1f
        val top = bounds.height() - borderWidth * 2 - 1f
        // Below a width of 1 no corners or strips are drawn; only the centre rectangle is drawn,
        // ending at the box edges.
        if (borderWidth >= 1.0f) {
            val outerRadius = borderWidth + 0.5f
            // The corner rectangle is a square centred on the origin, so one 90-degree arc
            // starting at 180 degrees fills the quadrant toward the current corner.
            target as CardViewHelper
            (target.cornerRect as RectF).set(
                -outerRadius,
                -outerRadius,
                outerRadius,
                outerRadius,
            )
            // The save count lets one restore undo all four translate and rotate steps.
            val saved = canvas.save()

            canvas.translate(
                bounds.left + outerRadius,
                bounds.top + outerRadius,
            )
            // draw top-left corner
            var roundCorner = roundedCorners != 1 &&
                    roundedCorners != 3 &&
                    roundedCorners != 5
            if (roundCorner) {
                canvas.drawArc(target.cornerRect as RectF, 180f, 90f, true, paint)
            } else {
                canvas.drawRect(
                    -outerRadius,
                    -outerRadius,
                    0f,
                    0f,
                    paint,
                )
            }

            // Each translate along x followed by a 90-degree rotation moves the origin to the next
            // corner clockwise and turns the same quadrant outward, so one arc or square call
            // serves every corner.
            canvas.translate(left, 0f)
            canvas.rotate(90f)
            // draw top-right corner
            roundCorner = roundedCorners != 2 &&
                    roundedCorners != 3 &&
                    roundedCorners != 6
            if (roundCorner) {
                canvas.drawArc(target.cornerRect as RectF, 180f, 90f, true, paint)
            } else {
                canvas.drawRect(
                    -outerRadius,
                    -outerRadius,
                    0f,
                    0f,
                    paint,
                )
            }

            canvas.translate(top, 0f)
            canvas.rotate(90f)
            // draw bottom-right corner
            roundCorner = roundedCorners != 2 &&
                    roundedCorners != 4 &&
                    roundedCorners != 5
            if (roundCorner) {
                canvas.drawArc(target.cornerRect as RectF, 180f, 90f, true, paint)
            } else {
                canvas.drawRect(
                    -outerRadius,
                    -outerRadius,
                    0f,
                    0f,
                    paint,
                )
            }

            canvas.translate(left, 0f)
            canvas.rotate(90f)
            // draw bottom-left corner
            roundCorner = roundedCorners != 1 &&
                    roundedCorners != 4 &&
                    roundedCorners != 6
            if (roundCorner) {
                canvas.drawArc(target.cornerRect as RectF, 180f, 90f, true, paint)
            } else {
                canvas.drawRect(
                    -outerRadius,
                    -outerRadius,
                    0f,
                    0f,
                    paint,
                )
            }

            // Restoring before the strips matters, because they are given in the canvas's original
            // coordinates.
            canvas.restoreToCount(saved)
            // draw top and bottom pieces
            canvas.drawRect(
                bounds.left + outerRadius - 1f,
                bounds.top,
                bounds.right - outerRadius + 1f,
                bounds.top + outerRadius,
                paint,
            )

            // Both strips reach 1 pixel past the corner centres so they overlap the corner shapes
            // and leave no gap.
            canvas.drawRect(
                bounds.left + outerRadius - 1f,
                bounds.bottom - outerRadius,
                bounds.right - outerRadius + 1f,
                bounds.bottom,
                paint,
            )
        }
        // center
        canvas.drawRect(
            bounds.left,
            bounds.top + borderWidth,
            bounds.right,
            bounds.bottom - borderWidth,
            paint,
        )
    }

    /**
     * A null fragment leaves the digest untouched, not even adding bs.
     */
    override fun updateDigest(
        bs: ByteArray,
        fragment: Any?,
        digest: MessageDigest,
    ) {
        val result = fragment as Int?
        if (result == null) {
            return
        }

        digest.update(bs)
        // The buffer is shared by every call on this instance, so writes are serialised.
        synchronized(target) {
            val buffer = target as ByteBuffer
            // putInt advances the position to 4; without this reset the next call would overflow
            // the 4-byte buffer.
            buffer.position(0)
            // The int goes in big-endian, ByteBuffer's default order, so for example 1 adds bytes
            // 00 00 00 01.
            digest.update(buffer.putInt(result).array())
        }
    }

    /**
     * Derives the billing response code from the result data, hands it to the activity's stored
     * receiver if one is set, logs any non-OK outcome, and always finishes the activity.
     */
    override fun onActivityResult(result: Any) {
        result as ActivityResult

        target as ProxyBillingActivityV2

        val data = result.this__2
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").if__4
        val resultCallback = target.break__3

        if (resultCallback != null) {
            resultCallback.send(
                responseCode,
                data?.extras,
            )
        }

        val resultCode = result.goto__3
        // Either a cancelled activity or a non-zero billing code is logged.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode",
            )
        }

        target.finish()
    }

    /**
     * Type 4 passes the Location, possibly null, and completes the task immediately. Other types
     * send the PendingIntent, and ResultCallback completes the task later.
     */
    @Throws(RemoteException::class)
    override fun accept(api: Any?, task: Any?) {
        when (type) {
            4 -> {
                (api as zzaz).zzJ(target as Location?)
                @Suppress("UNCHECKED_CAST")
                (task as TaskCompletionSource<Void?>).setResult(null)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (api as zzaz).zzu(
                    target as PendingIntent?,
                    ResultCallback(task as TaskCompletionSource<Void?>),
                )
            }
        }
    }

    /**
     * Connection success is recorded as RESULT_SUCCESS under the shared lock before try__3 runs.
     */
    override fun zab(bundle: Bundle?) {
        target as com.google.android.gms.common.api.internal.for__2

        target.public__3.lock()
        try {
            target.import__3 = ConnectionResult.RESULT_SUCCESS
            com.google.android.gms.common.api.internal.for__2.try__3(target)
        } finally {
            target.public__3.unlock()
        }
    }

    /**
     * A failed connection stores its result the same way, so try__3 sees the latest outcome.
     */
    override fun zaa(result: ConnectionResult) {
        target as com.google.android.gms.common.api.internal.for__2

        target.public__3.lock()
        try {
            target.import__3 = result
            com.google.android.gms.common.api.internal.for__2.try__3(target)
        } finally {
            target.public__3.unlock()
        }
    }

    /**
     * Alternates on native__3. The first suspension sets it and notifies catch__3. The next one
     * clears it, forwards to this__2 and drops both stored results. The lock is released even if a
     * callback throws.
     */
    override fun zac(i: Int, z: Boolean) {
        target as com.google.android.gms.common.api.internal.for__2

        val lock = target.public__3
        lock.lock()

        try {
            if (target.native__3) {
                target.native__3 = false
                target.this__2.zac(i, z)
                target.import__3 = null
                target.while__3 = null
            } else {
                target.native__3 = true
                target.catch__3.onConnectionSuspended(i)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Type 8 forwards the cancellation through the task's if__4; every other type releases the
     * latch.
     */
    override fun onCanceled() {
        when (type) {
            8 -> (target as TaskCompletionSource<*>).if__4.new__3()
            else -> (target as CountDownLatch).countDown()
        }
    }

    /**
     * Failure and success only release the latch; the exception and the result are ignored.
     */
    override fun onFailure(p0: Exception) {
        target as CountDownLatch

        target.countDown()
    }

    override fun onSuccess(p0: Any?) {
        target as CountDownLatch

        target.countDown()
    }
}
