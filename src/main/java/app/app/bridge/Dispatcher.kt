/*
 * Routes many unrelated jobs through one class whose behaviour is chosen by an integer kind and
 * four untyped slots, first to fourth, which are filled by whichever constructor built the
 * instance. Each method casts the slots back to the types it expects, so a slot holding another
 * type makes that cast throw. The jobs include a reference map that hands released resources to a
 * listener, holding and resending requests that share a cache key, adapting support action-mode
 * callbacks to a platform callback, a dependency-ordered graph walk, building a codepoint table
 * from binary metadata, reflective calls on the object in first, and success and failure callbacks
 * that branch on kind. A companion object keeps one shared instance that holds four trackers.
 */
package app.bridge

import android.widget.TextView
import android.widget.ProgressBar
import actionmode.ActionModeWrapper
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.appcompat.view.ActionMode.Callback as SupportActionModeCallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.PermissionRequest
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase_Impl

import binding.ViewBinding
import browser.CustomTabs
import checks.Checks
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.zza
import com.google.android.gms.ads.internal.client.zzbb
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.client.zzt
import com.google.android.gms.ads.internal.util.client.zzv
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.J1
import com.google.android.gms.internal.ads.v1_2
import com.google.android.gms.internal.ads.w1_2
import com.google.android.gms.internal.ads.zzapg
import com.google.android.gms.internal.ads.zzapl
import com.google.android.gms.internal.ads.zzapu
import com.google.android.gms.internal.ads.zzaqg
import com.google.android.gms.internal.ads.zzatx
import com.google.android.gms.internal.ads.zzaty
import com.google.android.gms.internal.ads.zzbcv
import com.google.android.gms.internal.ads.zzbdw
import com.google.android.gms.internal.ads.zzbeo
import com.google.android.gms.internal.ads.zzbjv
import com.google.android.gms.internal.ads.zzbki
import com.google.android.gms.internal.ads.zzbmr
import com.google.android.gms.internal.ads.zzbnd
import com.google.android.gms.internal.ads.zzbnt
import com.google.android.gms.internal.ads.zzboa
import com.google.android.gms.internal.ads.zzbor
import com.google.android.gms.internal.ads.zzbrk
import com.google.android.gms.internal.ads.zzcaf
import com.google.android.gms.internal.ads.zzcaj
import com.google.android.gms.internal.ads.zzcfb
import com.google.android.gms.internal.ads.zzcfj
import com.google.android.gms.internal.ads.zzcgl
import com.google.android.gms.internal.ads.zzcgt
import com.google.android.gms.internal.ads.zzcmn
import com.google.android.gms.internal.ads.zzcop
import com.google.android.gms.internal.ads.zzcpu
import com.google.android.gms.internal.ads.zzcqx
import com.google.android.gms.internal.ads.zzcuz
import com.google.android.gms.internal.ads.zzcwg
import com.google.android.gms.internal.ads.zzcwl
import com.google.android.gms.internal.ads.zzcyd
import com.google.android.gms.internal.ads.zzdgh
import com.google.android.gms.internal.ads.zzdgi
import com.google.android.gms.internal.ads.zzdns
import com.google.android.gms.internal.ads.zzebt
import com.google.android.gms.internal.ads.zzebv
import com.google.android.gms.internal.ads.zzeyg
import com.google.android.gms.internal.ads.zzfbu
import com.google.android.gms.internal.ads.zzfbx
import com.google.android.gms.internal.ads.zzfdm
import com.google.android.gms.internal.ads.zzfec
import com.google.android.gms.internal.ads.zzfhc
import com.google.android.gms.internal.ads.zzfhn
import com.google.android.gms.internal.ads.zzfhq
import com.google.android.gms.internal.ads.zzfjr
import com.google.android.gms.internal.ads.zzfnx
import com.google.android.gms.internal.ads.zzfoa
import com.google.android.gms.internal.ads.zzfps
import com.google.android.gms.internal.ads.zzfpu
import com.google.android.gms.internal.ads.zzgcu
import com.google.android.gms.internal.ads.zzgxk
import com.google.android.gms.internal.ads.zzxe
import com.meetsl.scardview.SCardView

import dao.InsertionAdapter
import dao.PreparedStatement

import engine.BackgroundThreadFactory
import engine.ManagedResource
import app.adapters.Resource
import com.bumptech.glide.load.Key as ResourceKey
import engine.ResourceListener
import engine.ResourceReference

import glyph.GlyphMetadata
import glyph.GlyphNode

import java.lang.ref.ReferenceQueue
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS

import androidx.core.internal.view.SupportMenuItem

import metadata.MetadataList

import metaitem.MetadataItem

import org.json.JSONException
import org.json.JSONObject

import androidx.core.util.Pools

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.constraints.trackers.Trackers

import app.dispatch.TaskRunner

/**
 * Implements several callback interfaces at once, and which of them make sense depends on how the
 * instance was built. zzb(result) and zza(throwable) branch on kinds 14, 16, 17, 19 and 21 and
 * send every other kind to a shared else branch, while most other methods ignore kind and rely
 * only on the slot contents.
 */
class Dispatcher : ViewBinding, SupportActionModeCallback, zzgcu<Any?>, zzcaj<Any?>, zzdgi, zzfoa,
    com.just.agentweb.for__2 {

    /**
     * Fixed at construction. It selects the branch in getRoot, in constructor(kind) and in both
     * result callbacks. The typed constructors set it themselves: 12 for action modes, 13 for
     * request holding, 18, 20, 24, 27 and 28.
     */
    @JvmField
    val kind: Int

    /**
     * Holds different things by kind: the single-thread executor for kind 1, the cache-key map for
     * 13, the platform ActionMode.Callback for 12, the metadata list for 28 and the root view for
     * the binding kinds. It is also the target object of every reflective call.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the key-to-reference map for kind 1, the Context for 12, the network object for 13,
     * the dependency map read by visit for 26 and the two-chars-per-glyph array for 28.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the ReferenceQueue for kind 1, the wrapper list for 12, the BlockingQueue for 13, the
     * GlyphNode for 28 and the AdFormat for 18. The signal methods read their map factory (zzfpu)
     * from it.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the menu cache for kind 12, the delivery object for 13 and the typeface for 28, and
     * the timing calls read zzfnx from it. constructor(1) leaves it null, so for kind 1 it must be
     * assigned before releaseReference casts it to ResourceListener.
     */
    @JvmField
    var fourth: Any? = null

    // Kind 7, the splash binding: (root, progress bar, privacy link, start button)
    val progressBar: ProgressBar get() = second as ProgressBar
    /**
     * Casts the slot on every read, so these accessors throw on an instance whose third or fourth
     * slot is not a TextView.
     */
    val tvPrivacy: TextView get() = third as TextView
    /**
     * Reads the fourth slot with the same cast as tvPrivacy, so it is only usable once fourth
     * holds a TextView.
     */
    val tvStart: TextView get() = fourth as TextView

    /**
     * Stores the slots exactly as given without checking them against kind. Callers must pass
     * values whose types match the casts the chosen kind's methods make later.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 18. zza_5 and the show method zzb(Boolean, Context, callback) read these slots. fourth
     * starts null, so no impression listener is called unless one is assigned later.
     */
    constructor(placement: zzfbu, adapter: zzbrk, format: AdFormat) {
        kind = 18
        fourth = null
        this.first = placement
        this.second = adapter
        this.third = format
    }

    /**
     * Kind 20 keeps the three arguments in order and leaves fourth unset, so it stays null.
     */
    constructor(config: zzfec, listener: zzcuz, executor: Executor) {
        kind = 20
        this.first = config
        this.second = listener
        this.third = executor
    }

    /**
     * Kind 24. The given flags are kept in second, and two fresh arrays of length source.zzb go
     * into third and fourth, both starting all false. A negative zzb would make the array
     * allocation throw.
     */
    constructor(source: zzxe, flags: BooleanArray) {
        kind = 24
        this.first = source
        this.second = flags
        val count = source.zzb
        third = BooleanArray(count)
        fourth = BooleanArray(count)
    }

    /**
     * Stores the same five values as the first constructor, but takes them in a different order,
     * with fourth first and kind fifth. Positional callers must follow this order.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int, distinct: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 13. first starts as an empty map from cache key to waiting requests. holdIfInFlight and
     * resendWaiting keep it under the instance lock, together with the network object, the queue
     * and the delivery object.
     */
    constructor(network: zzapg, queue: BlockingQueue<*>, delivery: zzapl) {
        kind = 13
        first = HashMap<String?, MutableList<zzapu>?>()
        this.fourth = delivery
        this.second = network
        this.third = queue
    }

    /**
     * Kind 27. The insertion adapter and both prepared statements are built on the same database
     * as first, each with its own integer argument.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 27
        this.first = database
        second = InsertionAdapter(database, 4)
        third = PreparedStatement(database, 1)
        fourth = PreparedStatement(database, 2)
    }

    // Sets up the state the given kind needs; other kinds start empty
    constructor(kind: Int) {
        // Kinds without a case here fall into the else branch and return with every slot still
        // null. getInstance relies on this for kind 0 and fills the slots itself.
        this.kind = kind
        when (kind) {
            1 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory(0))
                this.second = HashMap<ResourceKey, ResourceReference>()
                this.third = ReferenceQueue<Any>()
                this.first = executor
                // The task is submitted only after first, second and third are assigned, so the
                // runner that receives this already sees them. fourth is still null at this point.
                executor.execute(TaskRunner(this, 1))
            }
            2 -> {
                this.first = ArrayMap<Any?, Any?>(0)
                this.second = SparseArray<Any?>()
                this.third = LongSparseArray<Any?>()
                this.fourth = ArrayMap<Any?, Any?>(0)
            }
            26 -> {
                // Kind 26. The pool can keep up to 10 instances. second is the
                // node-to-dependency-list map that visit reads, and third and fourth start as an
                // empty list and an empty set.
                this.first = Pools.SimplePool<Any>(10)
                this.second = SimpleArrayMap<Any?, Any?>()
                this.third = ArrayList<Any?>()
                this.fourth = HashSet<Any?>()
            }
            else -> return
        }
    }

    /**
     * Kind 28. Reads a vector length from the metadata table, gives every glyph two chars in
     * second, writes each glyph's codepoint there and adds each glyph to the GlyphNode in third.
     * If the table has no field 6, both counts are 0 and the arrays stay empty.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 28
        this.fourth = typeface
        this.first = metadataList
        // Root of the structure that every glyph is added to in the loop below.
        third = GlyphNode(1024)
        // Length of the vector referenced by field 6 of the metadata table
        val listOffset = metadataList.fieldOffset(6)
        val size: Int
        if (listOffset != 0) {
            val fieldPosition = listOffset + metadataList.position
            // The int stored at the field is relative to the field's own position. For example,
            // position 100 plus field offset 8 gives 108; if the int there is 20, the vector
            // starts at 128 and its length is the int read at 128.
            val vectorPosition = (metadataList.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            size = (metadataList.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            size = 0
        }
        // Two chars per glyph leave room for a surrogate pair. Glyph i uses indexes 2i and 2i+1,
        // so 3 glyphs need 6 chars and glyph 2 writes to 4 and 5.
        second = CharArray(size * 2)
        // The same field is read again. count therefore equals size, and the loop below never
        // writes past the end of second.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val fieldPosition = countOffset + metadataList.position
            val vectorPosition = (metadataList.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            count = 0
        }
        for (i in 0 until count) {
            val glyph = GlyphMetadata(this, i)
            val item: MetadataItem = glyph.getMetadataItem()
            val codepointOffset = item.fieldOffset(4)
            // Field 4 of each item is its codepoint. If the field is absent, the code uses 0.
            val codepoint = if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0
            val charIndex = i * 2
            // toChars writes one char for a codepoint below the supplementary range, which leaves
            // the pair's second char as 0. It writes both chars for a surrogate pair and throws on
            // an invalid codepoint.
            Character.toChars(codepoint, second as CharArray, charIndex)
            // The length is checked before it is used, because a length of 0 would make end equal
            // -1 on the next line.
            Checks.requireThat("invalid metadata codepoint length", glyph.getCodepointsLength() > 0)
            // end is the last index of the glyph's codepoints, so a glyph of length 3 is added
            // with the range 0 to 2.
            val end = glyph.getCodepointsLength() - 1
            (third as GlyphNode).addEntry(glyph, 0, end)
        }
    }

    /**
     * Kind 12. The constructor keeps a list of wrappers created per support ActionMode in third,
     * and a cache in fourth so that each support Menu is wrapped only once.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 12
        this.second = context
        this.first = callback
        third = ArrayList<ActionModeWrapper?>()
        fourth = SimpleArrayMap<Any?, Any?>()
    }

    private fun reportError(failure: Throwable) {
    }

    private fun logError(failure: Throwable) {
    }

    /**
     * Runs under the same lock as the map update in releaseReference. The new reference is
     * registered with the queue in third. If a reference was already stored under the same key,
     * its resource is dropped so the replaced entry no longer points at it.
     */
    @Synchronized
    fun putEntry(entry: ResourceKey, resource: ManagedResource) {
        val reference = ResourceReference(entry, resource, third as ReferenceQueue<Any>)
        val old = (second as HashMap<ResourceKey, ResourceReference>).put(entry, reference)
        if (old != null) {
            old.resource = null
            old.clear()
        }
    }

    /**
     * The map entry is always removed. A new ManagedResource is built and passed to the listener
     * in fourth only when the reference is cacheable and still has a resource.
     */
    fun releaseReference(reference: ResourceReference) {
        val resource: Resource = synchronized(this) {
            (second as HashMap<ResourceKey, ResourceReference>).remove(reference.key)
            if (!reference.cacheable) {
                return
            }
            // The early returns leave the whole method. Because synchronized is inline, the lock
            // is released on the way out.
            reference.resource ?: return
        }
        // Built and delivered outside the synchronized block, so the listener runs without holding
        // this instance's lock.
        val released = ManagedResource(resource, true, false, reference.key, fourth as ResourceListener)
        (fourth as ResourceListener).onResourceReleased(reference.key, released)
    }

    /**
     * Returns false for the first request with a given cache key, after recording the key with a
     * null list, and true for each later one, which is queued behind it. For example, request A
     * with key k gives false and the map {k: null}; then B with key k gives true and the map {k:
     * [B]}.
     */
    @Synchronized
    fun holdIfInFlight(request: zzapu): Boolean {
        val waiting = first as HashMap<String?, MutableList<zzapu>?>
        // Lấy cacheKey của request
        val cacheKey = request.zzj()

        // Nếu đã có request cùng cacheKey đang được xử lý
        if (waiting.containsKey(cacheKey)) {
            // Lấy danh sách các request chờ
            var waitingList = waiting[cacheKey]
            // The first request stores null under its key, so the list is created when the second
            // request with that key arrives.
            if (waitingList == null) {
                waitingList = ArrayList()
            }
            request.zzm("waiting-for-response")
            waitingList.add(request)
            // Stored again because a newly created list is not yet in the map.
            waiting[cacheKey] = waitingList

            if (zzaqg.zzb) {
                zzaqg.zza("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            // Request này không cần gọi network ngay vì đã có request khác xử lý
            return true
        } else {
            // Chưa có request nào cùng cacheKey -> cho phép gọi mạng
            waiting[cacheKey] = null
            // The assignment is made while holding the request's class__3 monitor, the same object
            // resendWaiting locks before it sets the field.
            synchronized(request.class__3) {
                request.import__3 = this
            }
            if (zzaqg.zzb) {
                zzaqg.zza("new request, sending to network %s", cacheKey)
            }
            // Request này được phép gọi network
            return false
        }
    }

    /**
     * Hands the next waiting request for r's key to the queue. For example, {k: [B, C]} sends B
     * and leaves {k: [C]}; the next call sends C and leaves {k: []}; the call after that removes
     * k, so the next new request with that key goes out at once.
     */
    @Synchronized
    fun resendWaiting(r: zzapu) {
        val waiting = first as HashMap<String?, MutableList<zzapu>?>
        val cacheKey = r.zzj()
        // Removing first means that a null or empty list leaves the key absent. Only a non-empty
        // list puts it back.
        val waitingList = waiting.remove(cacheKey)

        if (waitingList != null && waitingList.isNotEmpty()) {
            if (zzaqg.zzb) {
                zzaqg.zzd("%d waiting requests for cacheKey=%s; resend to network",
                    waitingList.size, cacheKey)
            }

            val nextRequest = waitingList.removeAt(0)
            // The shortened list goes back even when it is now empty. This keeps the key marked,
            // so holdIfInFlight keeps holding new requests until one more resendWaiting call.
            waiting[cacheKey] = waitingList

            synchronized(nextRequest.class__3) {
                nextRequest.import__3 = this
            }
            // put can block while the queue is full. If the thread is interrupted, its interrupt
            // flag is set again and second's zzb() is called. nextRequest has already left the
            // list and is not put back.
            try {
                (third as BlockingQueue<zzapu>).put(nextRequest)
            } catch (e: InterruptedException) {
                zzaqg.zzb("Couldn't add request to queue. %s", e.toString())
                Thread.currentThread().interrupt()
                (second as zzapg).zzb()
            }
        }
    }

    /**
     * Returns first itself, cast to the layout type expected for kinds 4 to 10.
     */
    override fun getRoot(): View {
        when (kind) {
            4 -> return first as LinearLayout
            5 -> return first as RelativeLayout
            6 -> return first as ConstraintLayout
            7 -> return first as ConstraintLayout
            8 -> return first as SCardView
            9 -> return first as RelativeLayout
            10 -> return first as ConstraintLayout
        }
        // Every other kind, including the ones that never store a view, uses the ConstraintLayout
        // cast.
        return first as ConstraintLayout
    }

    // Depth-first visit that appends a node only after all of its dependencies
    fun visit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node that is already placed is skipped, so shared dependencies appear only once.
        // contains is a linear scan of the list.
        if (sorted.contains(node)) {
            return
        }
        // visiting holds the nodes on the current path. Meeting one of them again means the walk
        // has returned to an ancestor.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // Dependencies come from the kind 26 map in second. A node with no entry counts as having
        // none.
        val dependencies = (second as SimpleArrayMap<Any?, Any?>).getOrDefault(node, null) as ArrayList<*>?
        if (dependencies != null) {
            val size = dependencies.size
            for (i in 0 until size) {
                visit(dependencies[i], sorted, visiting)
            }
        }
        // The node is placed only after all its dependencies. For example, if A depends on B and B
        // depends on C, visit(A) yields [C, B, A]. If C also depended on A, the walk would throw,
        // and the nodes on the path would remain in visiting.
        visiting.remove(node)
        sorted.add(node)
    }

    /**
     * Passes the platform callback a wrapper that matches the support mode by identity, and a menu
     * wrapper taken from or added to the cache in fourth. Create and prepare therefore see the
     * same Menu object.
     */
    override fun onCreateActionMode(mode: SupportActionMode, menuModel: Menu): Boolean {
        val holder = findOrCreateHolder(mode)
        val menuCache = fourth as SimpleArrayMap<Any?, Any?>
        // A model that is not yet cached must be a MenuBuilder, or the cast on the next wrapping
        // line throws.
        var menu = menuCache.getOrDefault(menuModel, null) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(second as Context, menuModel as MenuBuilder)
            menuCache.put(menuModel, menu)
        }
        val callbackElement = first as ActionMode.Callback
        return callbackElement.onCreateActionMode(holder, menu)
    }

    /**
     * Unlike menus, a new item wrapper is made on every click and is not cached.
     */
    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        val holder = findOrCreateHolder(mode)
        val wrappedItem = MenuItemWrapperICS(second as Context, item as SupportMenuItem)
        val callbackElement = first as ActionMode.Callback
        return callbackElement.onActionItemClicked(holder, wrappedItem)
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menuModel: Menu): Boolean {
        val holder = findOrCreateHolder(mode)
        val menuCache = fourth as SimpleArrayMap<Any?, Any?>
        var menu = menuCache.getOrDefault(menuModel, null) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(second as Context, menuModel as MenuBuilder)
            menuCache.put(menuModel, menu)
        }
        val callbackElement = first as ActionMode.Callback
        return callbackElement.onPrepareActionMode(holder, menu)
    }

    /**
     * Looks the mode up by identity, so the callback is destroyed with the same wrapper it
     * received at create and prepare.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        val holder = findOrCreateHolder(mode)
        val callbackElement = first as ActionMode.Callback
        callbackElement.onDestroyActionMode(holder)
    }

    /**
     * Searches the list in third linearly and creates and appends a wrapper only when none
     * matches. Null entries are skipped.
     */
    fun findOrCreateHolder(mode: SupportActionMode): ActionModeWrapper {
        val cache = third as ArrayList<ActionModeWrapper?>

        val size = cache.size
        for (i in 0 until size) {
            val holder = cache[i]
            // Uses === so that two distinct modes that compare equal still get their own wrappers.
            if (holder != null && holder.wrappedMode === mode) {
                return holder
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        cache.add(wrapper)
        return wrapper
    }

    /**
     * Looks up init on first's runtime class. getDeclaredMethod finds only methods declared on
     * that class itself. Any failure, including a missing method or a result that is not Boolean,
     * is rethrown as zzfps with its own code.
     */
    @Synchronized
    @Throws(zzfps::class)
    fun callInit(): Boolean {
        return try {
            val target = first
            // first must be set; a null target throws inside the try and is wrapped like any other
            // failure.
            target!!.javaClass.getDeclaredMethod("init").invoke(target) as Boolean
        } catch (e: Exception) {
            throw zzfps(2001, e)
        }
    }

    /**
     * Uses the same reflective pattern as callInit, with a different code, for the Int returned by
     * lcs.
     */
    @Synchronized
    @Throws(zzfps::class)
    fun fetchLcs(): Int {
        return try {
            val target = first
            target!!.javaClass.getDeclaredMethod("lcs").invoke(target) as Int
        } catch (e: Exception) {
            throw zzfps(2006, e)
        }
    }

    /**
     * Times the close call in milliseconds and reports the elapsed time to fourth only if the call
     * returns normally. A failure is rethrown before any timing is recorded.
     */
    @Synchronized
    @Throws(zzfps::class)
    fun closeNative() {
        try {
            val startMs: Long = System.currentTimeMillis()
            val target = first
            // Reflective call with no arguments. The next line depends on it returning normally.
            target!!.javaClass.getDeclaredMethod("close").invoke(target)
            // Ghi lại thời gian mất cho sự kiện này
            (fourth as zzfnx).zzd(3001, System.currentTimeMillis() - startMs)
        } catch (e: Exception) {
            throw zzfps(2003, e)
        }
    }

    /**
     * Sends the motion event to the he method of first as a map, reports the elapsed time when the
     * call succeeds, and wraps any failure in zzfps.
     */
    @Synchronized
    @Throws(zzfps::class)
    override fun zzd(paramString: String?, paramMotionEvent: MotionEvent?) {
        try {
            val startMs: Long = System.currentTimeMillis()
            val hashMap = HashMap<String, Any?>()
            // A new Throwable records the stack trace at this point, so the receiving code gets
            // the caller chain under t.
            hashMap["t"] = Throwable()
            hashMap["aid"] = null
            hashMap["evt"] = paramMotionEvent
            val target = first
            target!!.javaClass.getDeclaredMethod("he", Map::class.java).invoke(target, hashMap)
            (fourth as zzfnx).zzd(3003, System.currentTimeMillis() - startMs)
        } catch (e: Exception) {
            throw zzfps(2005, e)
        }
    }

    /**
     * The three signal methods differ only in which map third's zzfpu returns and which entries
     * are added, with f set to c, v or q. Each passes the map to computeSignals and encodes the
     * result, so a failed reflective call returns null instead of throwing.
     */
    @Synchronized
    override fun zza(paramContext: Context?, paramString1: String?, paramString2: String?, paramView: View?, paramActivity: Activity?): String? {
        val hashMap = (third as zzfpu).zza()
        hashMap["f"] = "c"
        hashMap["ctx"] = paramContext
        hashMap["cs"] = paramString2
        hashMap["aid"] = null
        hashMap["view"] = paramView
        hashMap["act"] = paramActivity

        val bytes = computeSignals(hashMap)
        return encodeBytes(bytes)
    }

    /**
     * Uses the same flow with zzc's map and f set to v. There is no cs entry, but the view and
     * activity are kept.
     */
    @Synchronized
    override fun zzb(paramContext: Context?, paramString: String?, paramView: View?, paramActivity: Activity?): String? {
        val hashMap = (third as zzfpu).zzc()
        hashMap["f"] = "v"
        hashMap["ctx"] = paramContext
        hashMap["aid"] = null
        hashMap["view"] = paramView
        hashMap["act"] = paramActivity

        val bytes = computeSignals(hashMap)
        return encodeBytes(bytes)
    }

    /**
     * Uses the same flow with zzb's map and f set to q. Only the context and a null aid are added.
     */
    @Synchronized
    override fun zzc(paramContext: Context?, paramString: String?): String? {
        val hashMap = (third as zzfpu).zzb()
        hashMap["f"] = "q"
        hashMap["ctx"] = paramContext
        hashMap["aid"] = null

        val bytes = computeSignals(hashMap)
        return encodeBytes(bytes)
    }

    /**
     * Calls xss with null as its first map and the signal map as its second. Unlike the other
     * reflective calls, a failure is not thrown: it is reported to fourth's zzc with the elapsed
     * time and the exception, and the method returns null. The callers already hold this monitor,
     * and re-entering it is allowed.
     */
    @Synchronized
    fun computeSignals(signalMap: Map<*, *>?): ByteArray? {
        val startMs = System.currentTimeMillis()
        return try {
            val target = first
            target!!.javaClass.getDeclaredMethod("xss", Map::class.java, Map::class.java)
                .invoke(target, null, signalMap) as ByteArray?
        } catch (e: Exception) {
            (fourth as zzfnx).zzc(2007, System.currentTimeMillis() - startMs, e)
            null
        }
    }

    /**
     * Returns the placement that the kind 18 constructor stored in first.
     */
    override fun zza_5(): zzfbu? {
        return first as zzfbu?
    }

    /**
     * Decides the whole web permission request in one step. If new__3 for the host activity and
     * the names in first returns an empty result, the resources in third are granted; any other
     * result denies the request.
     */
    override fun else__3(permissions: Array<String>, extras: Bundle) {
        val activity: Activity = (fourth as com.just.agentweb.throws__2).this__2
        // A zero-length array makes toArray allocate a new array of exactly the list's size.
        val noPermissions = arrayOfNulls<String>(0)
        val empty = com.just.agentweb.new__2.new__3(activity, (first as ArrayList<String?>).toArray(noPermissions))
            .isEmpty()
        val request = second as PermissionRequest
        if (empty) {
            request.grant(third as Array<String>)
        } else {
            request.deny()
        }
    }

    /**
     * Branches on kind to decide what result is and which slots are read. Kinds 14, 16, 17, 19 and
     * 21 have their own branches, and every other kind treats result as a ping outcome.
     */
    override fun zzb(result: Any?) {
        when (kind) {
            14 -> {
                // The resolved URL may be null. It is reassigned further down when the default
                // branch rewrites it.
                var deeplinkUrl = result as String?
                val openGmsgHandlerPreference = zzbcv.zzkq
                // When the zzkq flag is on, the result overwrites the u entry in the shared map
                // before any branch reads it.
                val openGmsgHandlerOn = zzbd.zzc().zzb(openGmsgHandlerPreference) as Boolean
                val urlMap = this.first as MutableMap<String, Any?>
                if (openGmsgHandlerOn) {
                    urlMap["u"] = deeplinkUrl
                }
                val openGmsgHandlerIOHelper = this.fourth as zzbki
                val openGmsgHandlerBuilder = this.second as zza
                val webView = openGmsgHandlerBuilder as zzcfb
                val adConfig = webView.zzD()
                val commonConfig = webView.zzR()
                // These defaults stay in use unless both zzD() and zzR() are non-null.
                var optional_url = ""
                var auto_play_value = false

                if (adConfig != null && commonConfig != null) {
                    optional_url = commonConfig.zzb
                    auto_play_value = adConfig.zzb()
                }
                val defaultSecurePreference = zzbcv.zzkY
                // true unless the zzkY flag is on and sc is exactly "0". For example, sc "0" with
                // the flag on gives false, while sc "1", a missing sc or the flag off gives true.
                // A non-String sc value would throw on the cast.
                val openGmsgHandlerClickstring1 = !((zzbd.zzc().zzb(defaultSecurePreference) as Boolean)
                        && urlMap.containsKey("sc")
                        && (urlMap["sc"] as String) == "0")
                val igClickPreference = zzbcv.zzmX
                // true only when the flag is on and ig_cl equals "true" exactly. Unlike the action
                // comparisons below, this match is case-sensitive.
                val igClickstring2 = (zzbd.zzc().zzb(igClickPreference) as Boolean)
                        && urlMap.containsKey("ig_cl")
                        && (urlMap["ig_cl"] as String) == "true"

                // Compared to each action name ignoring case. A null action, or any unmatched one,
                // falls through to the final intent branch, which is also where intent_async is
                // handled.
                val openGmsgHandlerAction = this.third as String?

                if ("expand".equals(openGmsgHandlerAction, ignoreCase = true)) {
                    // Expanding is refused and only logged when the view is already expanded.
                    if (webView.zzaF()) {
                        zzo.zzj("Cannot expand WebView that is already expanded.")
                    } else {
                        openGmsgHandlerIOHelper.case__3(false)
                        (openGmsgHandlerBuilder as zzcgl).zzaL(
                            zzbki.zzf(urlMap),
                            zzbki.zzb(urlMap),
                            openGmsgHandlerClickstring1
                        )
                    }
                } else if ("webapp".equals(openGmsgHandlerAction, ignoreCase = true)) {
                    openGmsgHandlerIOHelper.case__3(false)
                    val lockScreenPreference = zzbcv.zzmi
                    // Needs both the flag and an is_allowed_for_lock_screen entry equal to the
                    // string "1".
                    val allowForLockScreen = (zzbd.zzc().zzb(lockScreenPreference) as Boolean)
                            && Objects.equals(urlMap["is_allowed_for_lock_screen"], "1")
                    // A non-null URL goes to zzaN. Otherwise the page is built from the map's html
                    // and baseurl entries through zzaM.
                    if (deeplinkUrl != null) {
                        (openGmsgHandlerBuilder as zzcgl).zzaN(
                            zzbki.zzf(urlMap),
                            zzbki.zzb(urlMap),
                            deeplinkUrl, openGmsgHandlerClickstring1, allowForLockScreen)
                    } else {
                        (openGmsgHandlerBuilder as zzcgl).zzaM(
                            zzbki.zzf(urlMap),
                            zzbki.zzb(urlMap),
                            urlMap["html"] as String?, urlMap["baseurl"] as String?, openGmsgHandlerClickstring1
                        )
                    }
                } else {
                    // The helper is read once here, before any call below can change it, and later
                    // serves as the null check that gates else__3.
                    val isChromeCustomTab: Boolean = "chrome_custom_tab".equals(openGmsgHandlerAction, ignoreCase = true)
                    val openGmsgHandlerIdentificationHelper: zzebt? = openGmsgHandlerIOHelper.case__3

                    if (isChromeCustomTab) {
                        val ctxChromeCustomTab = webView.getContext()
                        val optOutPreference = zzbcv.zzeV
                        // With the opt-out flag on, the code records 10 and skips to the try__3
                        // fallback after marking the map.
                        if (zzbd.zzc().zzb(optOutPreference) as Boolean) {
                            zze.zza("User opt out chrome custom tab.")
                            openGmsgHandlerIOHelper.goto__3(10)
                        } else {
                            val allowChromeTabPreference = zzbcv.zzeQ
                            val openGmsgHandlerPackageExists: Boolean =
                                if (zzbd.zzc().zzb(allowChromeTabPreference) as Boolean)
                                    // The zzeQ flag chooses how package support is checked: either
                                    // a CustomTabs package lookup or zzbdw.zzg.
                                    CustomTabs.findCustomTabsPackage(ctxChromeCustomTab) != null
                                else
                                    zzbdw.zzg(ctxChromeCustomTab)
                            if (openGmsgHandlerPackageExists) {
                                openGmsgHandlerIOHelper.case__3(true)
                                // With support present but an empty URL, the code records 7 and
                                // returns without trying the try__3 fallback.
                                if (TextUtils.isEmpty(deeplinkUrl)) {
                                    zzo.zzj("Cannot open browser with null or empty url")
                                    openGmsgHandlerIOHelper.goto__3(7)
                                    return
                                }
                                val url = Uri.parse(deeplinkUrl)
                                // The URL is passed through if__4 and then for__3 together with
                                // values taken from the web view, and the result is used from here
                                // on.
                                val openGmsgHandlerUrl = zzbki.for__3(zzbki.if__4(
                                        webView.getContext(), webView.zzI(),
                                        url, webView.zzF(), webView.zzi(),
                                        webView.zzS()))
                                // When auto_play_value is set, a helper exists and else__3 handles
                                // the URL, nothing more is done. Otherwise a fresh v1_2 replaces
                                // the goto__3 field.
                                if (auto_play_value && openGmsgHandlerIdentificationHelper != null
                                    && openGmsgHandlerIOHelper.else__3(
                                        openGmsgHandlerBuilder, webView.getContext(), openGmsgHandlerUrl.toString(), optional_url)) return
                                openGmsgHandlerIOHelper.goto__3 = v1_2(openGmsgHandlerIOHelper)
                                // Wraps the object just stored, so the binder inside the zzc
                                // request refers to the same v1_2 instance the helper now holds.
                                val binder: IBinder = ObjectWrapper.wrap(openGmsgHandlerIOHelper.goto__3).asBinder()
                                (openGmsgHandlerBuilder as zzcgl).zzaJ(
                                    zzc(null, openGmsgHandlerUrl.toString(), null, null, null, null, null, null, binder, true),
                                    openGmsgHandlerClickstring1, igClickstring2,
                                    optional_url
                                )
                                return
                            }
                            // Reached when no supporting package was found. The code records 4 and
                            // continues to the shared fallback.
                            openGmsgHandlerIOHelper.goto__3(4)
                        }
                        // Only the opt-out and no-package paths reach this line. They mark the map
                        // before it is handed to try__3.
                        urlMap["use_first_package"] = "true"
                        urlMap["use_running_process"] = "true"
                        openGmsgHandlerIOHelper.try__3(openGmsgHandlerBuilder, urlMap, auto_play_value, optional_url, openGmsgHandlerClickstring1, igClickstring2)
                    } else if ("app".equals(openGmsgHandlerAction, ignoreCase = true) && "true".equals(urlMap["system_browser"] as String?, ignoreCase = true)) {
                        // An app action with system_browser set to "true" (ignoring case) goes
                        // straight to try__3. Other app actions reach the intent branch.
                        openGmsgHandlerIOHelper.try__3(openGmsgHandlerBuilder, urlMap, auto_play_value, optional_url, openGmsgHandlerClickstring1, igClickstring2)
                    } else if ("open_app".equals(openGmsgHandlerAction, ignoreCase = true)) {
                        // If the open-app flag is off, this branch does nothing at all, with no
                        // log and no fallback.
                        val openAppPreference = zzbcv.zziy
                        val openGmsgHandlerOpenAppEnabled = zzbd.zzc().zzb(openAppPreference) as Boolean
                        if (openGmsgHandlerOpenAppEnabled) {
                            openGmsgHandlerIOHelper.case__3(true)
                            val openGmsgHandleOpenApPackage = urlMap["p"] as String?
                            if (openGmsgHandleOpenApPackage == null) {
                                zzo.zzj("Package name missing from open app action.")
                            } else if (!auto_play_value || openGmsgHandlerIdentificationHelper == null
                                || !openGmsgHandlerIOHelper.else__3(openGmsgHandlerBuilder, webView.getContext(), openGmsgHandleOpenApPackage, optional_url)) {
                                // Reached only when else__3 was not tried or did not handle the
                                // package. If there is no launch intent for the package, nothing
                                // is opened and nothing is logged.
                                val packageManager = webView.getContext().getPackageManager()
                                if (packageManager == null) {
                                    zzo.zzj("Cannot get package manager from open app action.")
                                } else {
                                    val intent = packageManager.getLaunchIntentForPackage(openGmsgHandleOpenApPackage)
                                    if (intent != null) (openGmsgHandlerBuilder as zzcgl).zzaJ(
                                        zzc(intent, openGmsgHandlerIOHelper.goto__3),
                                        openGmsgHandlerClickstring1, igClickstring2, optional_url)
                                }
                            }
                        }
                    } else {
                        // Default branch. A parsed intent_url takes priority, and without one the
                        // deeplink URL is opened.
                        openGmsgHandlerIOHelper.case__3(true)
                        val openGmsgHandleUrlWithIntentString = urlMap["intent_url"] as String?
                        var openGmsgHandleUrlWithIntentUri: Intent? = null
                        // A null or empty intent_url skips parsing. A parse error is logged and
                        // leaves the intent null, which sends the flow to the deeplink path.
                        if (!TextUtils.isEmpty(openGmsgHandleUrlWithIntentString)) {
                            try {
                                openGmsgHandleUrlWithIntentUri = Intent.parseUri(openGmsgHandleUrlWithIntentString, 0)
                            } catch (exception: URISyntaxException) {
                                zzo.zzh("Error parsing the url: " + openGmsgHandleUrlWithIntentString, exception)
                                openGmsgHandleUrlWithIntentUri = null
                            }
                        }
                        // Data is rewritten only when the intent has data other than Uri.EMPTY.
                        // Intents without data keep their values unchanged.
                        if (openGmsgHandleUrlWithIntentUri != null && openGmsgHandleUrlWithIntentUri.data != null) {
                            val data = openGmsgHandleUrlWithIntentUri.data
                            if (Uri.EMPTY != data) {
                                val dataUri = zzbki.for__3(zzbki.if__4(
                                        webView.getContext(), webView.zzI(),
                                        data,
                                        webView.zzF(), webView.zzi(), webView.zzS()))
                                // Intent.setData clears any type, which is harmless here because
                                // there is none. When a type exists, the zziz flag decides whether
                                // setDataAndType keeps it or setData drops it.
                                if (TextUtils.isEmpty(openGmsgHandleUrlWithIntentUri.type)) {
                                    openGmsgHandleUrlWithIntentUri.data = dataUri
                                } else {
                                    val useTypeFirstTestPreference = zzbcv.zziz
                                    val openGmsgHandleUseTypeFirstTest = zzbd.zzc().zzb(useTypeFirstTestPreference) as Boolean
                                    if (openGmsgHandleUseTypeFirstTest) {
                                        openGmsgHandleUrlWithIntentUri.setDataAndType(dataUri, openGmsgHandleUrlWithIntentUri.type)
                                    } else {
                                        openGmsgHandleUrlWithIntentUri.data = dataUri
                                    }
                                }
                            }
                        }

                        val openGmsgIntentAsyncEventPreference = zzbcv.zziU
                        // Needs the flag, an intent_async action and an event_id entry. All three
                        // are needed before the open is reported back instead of going through
                        // shouldOpenUrl.
                        val openGmsgHandleIsAsyncEvent = ((zzbd.zzc().zzb(openGmsgIntentAsyncEventPreference) as Boolean)
                                && "intent_async".equals(openGmsgHandlerAction, ignoreCase = true)
                                && urlMap.containsKey("event_id"))

                        val openGmsgPayloadFromIntentAsyncEvent = HashMap<String?, Any?>()
                        var shouldOpenUrl = openGmsgHandlerClickstring1
                        // In async mode the goto__3 field becomes a w1_2 holding the original
                        // shouldOpenUrl, the builder, the payload and the map, and the value
                        // passed on to zzaJ becomes false.
                        if (openGmsgHandleIsAsyncEvent) {
                            openGmsgHandlerIOHelper.goto__3 = w1_2(shouldOpenUrl, openGmsgHandlerBuilder,
                                                openGmsgPayloadFromIntentAsyncEvent, urlMap)
                            shouldOpenUrl = false
                        }

                        if (openGmsgHandleUrlWithIntentUri != null) {
                            // The intent's data string is offered to else__3 under the same three
                            // conditions as the other branches. If it is handled in async mode,
                            // the payload reports success for the event.
                            if (auto_play_value && openGmsgHandlerIdentificationHelper != null
                                && openGmsgHandlerIOHelper.else__3(openGmsgHandlerBuilder, webView.getContext(), openGmsgHandleUrlWithIntentUri.data!!.toString(), optional_url)) {
                                if (openGmsgHandleIsAsyncEvent) {
                                    // For example, an event_id of "42" sends the payload {"42":
                                    // true} under the openIntentAsync name.
                                    openGmsgPayloadFromIntentAsyncEvent[urlMap["event_id"] as String?] = true
                                    (openGmsgHandlerBuilder as zzbmr).zzd("openIntentAsync", openGmsgPayloadFromIntentAsyncEvent)
                                }
                            } else {
                                (openGmsgHandlerBuilder as zzcgl).zzaJ(zzc(openGmsgHandleUrlWithIntentUri, openGmsgHandlerIOHelper.goto__3), shouldOpenUrl, igClickstring2, optional_url)
                            }
                        } else {
                            // Only a non-empty URL is rewritten. A null URL is passed on as null.
                            if (!TextUtils.isEmpty(deeplinkUrl)) {
                                val openGmsgHandleUrl = Uri.parse(deeplinkUrl)
                                deeplinkUrl = zzbki.for__3(zzbki.if__4(
                                    webView.getContext(), webView.zzI(), openGmsgHandleUrl,
                                    webView.zzF(), webView.zzi(), webView.zzS())).toString()
                            }
                            // If else__3 declines, a zzc request is built from the map's i, m, p,
                            // c, f and e entries plus the rewritten URL, with the current goto__3
                            // value.
                            if (auto_play_value && openGmsgHandlerIdentificationHelper != null
                                && openGmsgHandlerIOHelper.else__3(openGmsgHandlerBuilder, webView.getContext(), deeplinkUrl, optional_url)) {
                                if (openGmsgHandleIsAsyncEvent) {
                                    openGmsgPayloadFromIntentAsyncEvent[urlMap["event_id"] as String?] = true
                                    (openGmsgHandlerBuilder as zzbmr).zzd("openIntentAsync", openGmsgPayloadFromIntentAsyncEvent)
                                }
                            } else {
                                (openGmsgHandlerBuilder as zzcgl).zzaJ(zzc(urlMap["i"] as String?,
                                    deeplinkUrl, urlMap["m"] as String?,
                                    urlMap["p"] as String?, urlMap["c"] as String?, urlMap["f"] as String?,
                                    urlMap["e"] as String?, openGmsgHandlerIOHelper.goto__3),
                                    shouldOpenUrl, igClickstring2, optional_url)
                            }
                        }
                    }
                }
            }
            // Kind 16 passes the parsed map, the list in first and the string in second to
            // fourth's new__3.
            16 -> {
                val map = result as Map<String, String>?
                (fourth as zzcfj).new__3(map, this.first as List<String>?, this.second as String?)
            }
            17 -> {
                // Kind 17 applies the two configs in first and second to the resolved web view,
                // then runs up to two optional steps on its zzN() listener.
                val webView = result as zzcfb
                val commonConfig = this.second as zzfbx
                val adConfig = this.first as zzfbu
                webView.zzW(adConfig, commonConfig)
                val metadataListener: zzcgt? = webView.zzN()
                val inlineEventPreference = zzbcv.zzkt
                // Each step needs its own flag and a non-null listener. With the zzkt flag on,
                // both zzM and zzO are called with the same cmn from third.
                if ((zzbd.zzc().zzb(inlineEventPreference) as Boolean) && metadataListener != null) {
                    val dns = this.fourth as zzdns
                    val eventHelper: zzebt = dns.break__3
                    val cmn = this.third as zzcmn
                    metadataListener.zzM(cmn, eventHelper, dns.catch__3)
                    metadataListener.zzO(cmn, dns.break__3, dns.try__3)
                }
                val renderInBrowserPreference = zzbcv.zznk
                if ((zzbd.zzc().zzb(renderInBrowserPreference) as Boolean) && metadataListener != null) {
                    metadataListener.zzP(adConfig)
                }
            }
            // Kind 19 records a loaded ad while holding the loader's monitor, so it cannot
            // interleave with the failure path, which locks the same object.
            19 -> {
                val bannerLoader = this.fourth as zzeyg
                val loadedAd: zzcqx = result as zzcop
                synchronized(bannerLoader) {
                    if (bannerLoader.final__3) {
                        bannerLoader.zzq()
                    }
                    // With the zzbeo.zzc flag on and a tracker in first, the ad's values go to the
                    // tracker. Otherwise they are set on the event in second, which is queued
                    // through the loader's break__3. Both paths mark the event successful.
                    if ((zzbeo.zzc.zze() as Boolean) && (this.first as zzfhn?) != null) {
                        val tracker = this.first as zzfhn
                        tracker.zzg(loadedAd.zzp().zzb)
                        tracker.zze(loadedAd.zzl().zzg())
                        val clickEvent = this.second as zzfhc
                        clickEvent.zzg(true)
                        tracker.zza(clickEvent)
                        tracker.zzh()
                    } else {
                        val eventQueue: zzfhq = bannerLoader.break__3
                        val clickEvent = this.second as zzfhc
                        clickEvent.zzb(loadedAd.zzp().zzb)
                        clickEvent.zzd(loadedAd.zzl().zzg())
                        clickEvent.zzg(true)
                        eventQueue.zzc(clickEvent.zzm())
                    }
                }
            }
            // Kind 21 takes the clicked URL. Which path it takes depends on whether zzD() exists
            // with zzai false.
            21 -> {
                val adUrl = result as String?
                val webView = this.first as zzcfb
                val adConfig = webView.zzD()
                // On this path cmn in second gets the URL when the zzkp flag is on and zzcmn.zzj
                // accepts the URL, and the method returns. Otherwise the pinger in third pings it.
                if (adConfig != null && !adConfig.zzai) {
                    val canOpenOfferwallWithoutWifi: zzv? = adConfig.zzax
                    val openGmsgBufferingClickCanOpenOfferwallPreference = zzbcv.zzkp
                    val openGmsgBufferingClickCanOpenOfferwallEnabled = zzbd.zzc().zzb(openGmsgBufferingClickCanOpenOfferwallPreference) as Boolean
                    val pinger = this.third as zzfjr
                    if (openGmsgBufferingClickCanOpenOfferwallEnabled) {
                        val cmn = this.second as zzcmn?
                        if (cmn != null && zzcmn.zzj(adUrl)) {
                            cmn.zzi(adUrl, pinger, zzbb.zze(), canOpenOfferwallWithoutWifi)
                            return
                        }
                    }
                    pinger.zzd(adUrl, canOpenOfferwallWithoutWifi, null, null)
                } else {
                    // Also reached when zzD() is null, which is why adConfig is null-checked again
                    // below.
                    val commonConfig = webView.zzR()
                    if (commonConfig == null) {
                        // A missing common configuration is reported through zzw and not thrown,
                        // and no event is produced.
                        val throwable = IllegalArgumentException("Common configuration cannot be null")
                        com.google.android.gms.ads.internal.zzv.zzp()
                            .zzw(throwable, "BufferingGmsgHandlers.getBufferingClickGmsgHandler")
                    } else {
                        val startTimeMs: Long =
                            com.google.android.gms.ads.internal.zzv.zzD().currentTimeMillis()
                        val canOpenOfferwall =
                            com.google.android.gms.ads.internal.zzv.zzp().zzA(webView.getContext())
                        val canOpenOfferwallSprintPreference = zzbcv.zzgu
                        val canOpenOfferwallSprintOffAppPlacement =
                            (zzbd.zzc().zzb(canOpenOfferwallSprintPreference) as Boolean) && adConfig != null && adConfig.zzS
                        val hasOfferwallConfig = adConfig != null && adConfig.zzad != null
                        // The payload type is 1 only when all three conditions are false. For
                        // example, no permission from zzA, the flag off and no zzad gives 1, while
                        // any one of them true gives 2.
                        val bakedPayloadType: Int =
                            if (!canOpenOfferwall && !canOpenOfferwallSprintOffAppPlacement && !hasOfferwallConfig) 1 else 2
                        val bakedEvent = zzebv(startTimeMs, commonConfig.zzb, adUrl, bakedPayloadType)
                        (this.fourth as zzebt).zzd(bakedEvent)
                    }
                }
            }
            else -> {
                // Every kind without its own branch treats result as a ping outcome. The event in
                // first records whether it equals SUCCESS, and is then passed to the tracker in
                // second or, with no tracker, queued on the pinger's else__3.
                val pingResult = result as zzt
                val pinger = fourth as zzfjr
                val clickEvent = first as zzfhc?
                if (clickEvent != null) {
                    clickEvent.zzg(pingResult == zzt.SUCCESS)
                    val tracker = second as zzfhn?
                    if (tracker == null) {
                        pinger.else__3.zzc(clickEvent.zzm())
                    } else {
                        tracker.zza(clickEvent)
                        tracker.zzh()
                    }
                }
                // The listener in third receives a value only when the pinger's payload string is
                // non-empty and parses as JSON.
                val paidEventListener = third as zzcyd?
                if (paidEventListener != null) {
                    val paidEventPayload = pinger.try__3.zzb()
                    if (!TextUtils.isEmpty(paidEventPayload)) {
                        try {
                            val paidEventJson = JSONObject(paidEventPayload)
                            val type = paidEventJson.optString("type")
                            val precisionType = paidEventJson.optString("precision")
                            val currencyCode = paidEventJson.optString("currency")
                            // A missing value becomes 0, and missing strings become empty, which
                            // leads to codes of 0 and an empty currency.
                            var value = paidEventJson.optLong("value", 0L)
                            val typeCode: Int
                            when (type) {
                                "CPM" -> typeCode = 1
                                "CPC" -> typeCode = 2
                                "ONE_PIXEL" -> {
                                    // Integer division. For example, ONE_PIXEL with value 2500
                                    // gives 2, and 999 gives 0.
                                    value /= 1000L
                                    typeCode = 3
                                }
                                else -> typeCode = 0
                            }
                            // Unknown or missing precision names map to 0, in the same way unknown
                            // types do above.
                            val precisionCode = when (precisionType) {
                                "ESTIMATED" -> 1
                                "PUBLISHER_PROVIDED" -> 2
                                "PRECISE" -> 3
                                else -> 0
                            }
                            paidEventListener.zza(com.google.android.gms.ads.internal.client.zzt(typeCode, precisionCode, currencyCode, value))
                        } catch (exception: JSONException) {
                            com.google.android.gms.ads.internal.zzv.zzp().zzw(exception, "UrlPinger.pingUrl")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one JavaScript call once the engine is available. A random id registers a J1 built
     * from the call, tracker and future in zzbjv.zzo_2, and the engine receives a message with
     * that id and the converted args.
     */
    override fun zza(engine: Any?) {
        val jsEngine: zzbnd = engine as zzboa
        zze.zza("callJs > getEngine: Promise fulfilled")
        val args = this.second
        val future = this.third as zzcaf
        val call = this.fourth as zzbor
        val tracker = this.first as zzbnt
        try {
            com.google.android.gms.ads.internal.zzv.zzr()
            // A fresh UUID per call keeps concurrent calls from sharing an id in the registry.
            val callId = UUID.randomUUID().toString()
            zzbjv.zzo_2.zzc(callId, J1(call, tracker, future))
            val message = JSONObject()
            message.put("id", callId)
            message.put("args", call.for__3.zzb_3(args))
            jsEngine.zzp(call.try__3, message)
        } catch (e: Exception) {
            try {
                // On any failure the future gets the exception. The finally block makes sure the
                // tracker's zzb runs even if completing the future throws.
                future.zzd(e)
                zzo.zzh("Unable to invokeJavascript", e)
            } finally {
                tracker.zzb()
            }
        }
    }

    /**
     * Branches on kind in the same way as zzb(result). Kinds 17 and 21 ignore failures, and the
     * else branch records a failed ping.
     */
    override fun zza(throwable: Throwable) {
        when (kind) {
            14 -> {
                com.google.android.gms.ads.internal.zzv.zzp().zzw(throwable, "OpenGmsgHandler.attributionReportingManager")
            }
            16 -> {
                // Kotlin's toString on a null Uri gives "null", so the log line never throws here.
                val paramsString = (third as Uri?).toString()
                zzo.zzj("Failed to parse gmsg params for: $paramsString")
            }
            17 -> {
                return
            }
            // Kind 19 logs the failure only when the zzfX flag is on. The rest runs under the
            // loader's monitor.
            19 -> {
                val failurePreference = zzbcv.zzfX
                if (zzbd.zzc().zzb(failurePreference) as Boolean) {
                    zze.zzb("Banner ad failed to load", throwable)
                }
                val bannerLoader = fourth as zzeyg
                synchronized(bannerLoader) {
                    val adapterHolder = third as zzcpu
                    // The throwable is turned into a load error. That error is stored on the
                    // loader, sent to zze().zzdD, and passed to zzfdm.zzb together with its zza
                    // value.
                    val loadAdError: com.google.android.gms.ads.internal.client.zze = adapterHolder.zzc().zza(throwable)
                    bannerLoader.super__2 = loadAdError
                    adapterHolder.zze().zzdD(loadAdError)
                    zzfdm.zzb(loadAdError.zza, throwable, "BannerAdLoader.onFailure")
                    // When final__3 is set, the loader's if__4 runs and this__2 receives
                    // catch__3.zzc().
                    if (bannerLoader.final__3) {
                        bannerLoader.if__4()
                        bannerLoader.this__2.zzd(bannerLoader.catch__3.zzc())
                    }
                    // Uses the same tracker-or-queue choice as the success path, but records the
                    // error and the throwable and marks the event failed.
                    if ((zzbeo.zzc.zze() as Boolean) && (first as zzfhn?) != null) {
                        val tracker = first as zzfhn
                        tracker.zzc(loadAdError)
                        val clickEvent = second as zzfhc
                        clickEvent.zzh(throwable)
                        clickEvent.zzg(false)
                        tracker.zza(clickEvent)
                        tracker.zzh()
                    } else {
                        val eventQueue: zzfhq = bannerLoader.break__3
                        val clickEvent = second as zzfhc
                        clickEvent.zza(loadAdError)
                        clickEvent.zzh(throwable)
                        clickEvent.zzg(false)
                        eventQueue.zzc(clickEvent.zzm())
                    }
                }
            }
            21 -> {
                return
            }
            else -> {
                // Mirrors the success path's ping branch with the event marked failed. No
                // paid-event data is read on failure.
                val clickEvent = first as zzfhc?
                if (clickEvent != null) {
                    clickEvent.zzg(false)
                    val tracker = second as zzfhn?
                    if (tracker == null) {
                        (fourth as zzfjr).else__3.zzc(clickEvent.zzm())
                    } else {
                        tracker.zza(clickEvent)
                        tracker.zzh()
                    }
                }
            }
        }
    }

    /**
     * Kind 18 uses the AdFormat ordinal in third to choose an adapter show method. Any failure,
     * including a null context hitting the !! checks, is wrapped in zzdgh.
     */
    @Throws(zzdgh::class)
    override fun zzb(paramBoolean: Boolean, paramContext: Context?, callback: zzcwg?) {
        val ordinal: Int
        try {
            // Even a wrong slot type becomes zzdgh, so callers see one exception type.
            ordinal = (this.third as AdFormat).ordinal
        } catch (err: Throwable) {
            throw zzdgh(err)
        }
        val adapter = this.second as zzbrk
        val shown: Boolean = try {
            // Only ordinals 1, 2 and 5 have a show call. Every other format counts as not shown
            // and ends in the throw below.
            when (ordinal) {
                1 -> adapter.zzs(ObjectWrapper.wrap(paramContext!!))
                2 -> adapter.zzt(ObjectWrapper.wrap(paramContext!!))
                5 -> adapter.zzr(ObjectWrapper.wrap(paramContext!!))
                else -> false
            }
        } catch (err: Throwable) {
            throw zzdgh(err)
        }
        if (shown) {
            val impressionListener = this.fourth as zzcwl?
            if (impressionListener != null) {
                val impressionPreference = zzbcv.zzbI
                // The impression listener is called only when it exists, the zzbI flag is off and
                // first's zzY is 2. Otherwise a successful show returns without calling it.
                if (!(zzbd.zzc().zzb(impressionPreference) as Boolean) && (this.first as zzfbu).zzY == 2) {
                    impressionListener.zza()
                }
            }
            return
        }
        throw zzdgh("Adapter failed to show.")
    }

    companion object {
        /**
         * The shared instance is written once by getInstance. Its slots are built from the
         * application context, not from the caller's context.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: Dispatcher? = null

        /**
         * Synchronized on the companion, so concurrent first calls create a single instance. Later
         * calls ignore both arguments and return that same instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: TaskExecutor): Dispatcher {
            if (instance == null) {
                // Kind 0 leaves every slot null in the constructor, so the four trackers are
                // assigned just below.
                val dispatcher = Dispatcher(0)
                // The application context outlives the caller, which is why a static field can
                // hold objects built from it.
                val applicationContext = context.applicationContext
                val trackers = Trackers(applicationContext, taskExecutor)
                dispatcher.first = trackers.batteryChargingTracker
                dispatcher.second = trackers.batteryNotLowTracker
                dispatcher.third = trackers.networkStateTracker
                dispatcher.fourth = trackers.storageNotLowTracker
                instance = dispatcher
            }
            return instance!!
        }

        /**
         * Turns signal bytes into a string. Null bytes give null, and otherwise the bytes are
         * wrapped in a zzaty message, serialized and Base64-encoded.
         */
        @JvmStatic
        fun encodeBytes(bytes: ByteArray?): String? {
            if (bytes == null) {
                return null
            }
            // The builder is marked with zzc(5) and carries the whole byte array, from offset 0
            // for its full length, as its payload.
            val builder: zzatx = zzaty.zza()
            builder.zzc(5)
            builder.zza(zzgxk.zzv(bytes, 0, bytes.size))
            val message = builder.zzbn() as zzaty
            // The serialized message is encoded with the given flag value, and the result is the
            // string the signal methods return.
            return Base64.encodeToString(message.zzaV(), 11)
        }
    }
}
