/*
 * Holds three mutable slots, state, queue and busy, whose meaning depends on which constructor
 * built the object, recorded in kind. Each method assumes one layout: the Context form builds a
 * thumbnail parameter bundle and backs the getInstance singleton; the View form pairs a view with
 * a Rect for toString; the Int form gives a lock object for the listener queue (kind 3) or a weak
 * set plus a strong set for size requests; the Glide form feeds get(); and the map form drives
 * createConstructor. Calling a method on an instance built another way makes its casts fail.
 */
package app.support

import android.content.Context
import android.graphics.Rect
import android.os.Trace
import android.view.View
import app.adapters.ThumbnailAdapter
import app.adapters.TypeBoundConstructor
import app.billing.BillingParamsBuilder
import app.compat.equality.SizeRequest
import app.compat3.TypedViewWrapper
import app.dialog.AskDialogBinding
import app.nativelibs.ComponentFactory
import app.reflection.ConstructorMessages
import app.supplier.ValueGetter
import app.support2.ActivityCallback
import app.tasks.TaskStopListener
import app.thumbnail.ThumbnailLoader
import app.types.TypeInfo
import com.google.android.gms.tasks.Task
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ObjectConstructor
import com.gyf.immersionbar.components.SimpleImmersionFragment
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

class RegistryHolder : ValueGetter {
  /**
   * Per kind: parameter bundle (0), Rect (1), weak request set (2 and other Int kinds), lock
   * object (3), Glide components (4) or constructor map (5); left null for 6.
   */
  @JvmField
  var state: Any? = null
  /**
   * Per kind: HashSet (0 and Int kinds), the target View (1), the listener deque created on first
   * addListener (3), Glide modules (4) or the list passed to the map constructor (5).
   */
  @JvmField
  var queue: Any? = null
  /**
   * Reused as a re-entry guard in get(), a draining flag in dispatchResult, isPaused in kind 2's
   * toString and, for kind 5, the switch that makes createConstructor return ActivityCallback
   * instead of an error message.
   */
  @JvmField
  var busy: Boolean = false
  /**
   * Set once per constructor; toString branches on it, and the other methods rely on the caller
   * matching it.
   */
  @JvmField
  val kind: Int

  /**
   * kind 1: the view is kept for its height, and the Rect starts empty, so toString reports
   * skipDraw true until the rect is filled.
   */
  constructor(target: View) {
    kind = 1
    queue = target
    state = Rect()
  }

  /**
   * kind 0: the bundle's callback wraps the bundle itself and RegistryCallback gets this holder,
   * so callbacks can reach both. getInstance builds this form with the application context.
   */
  constructor(context: Context) {
    kind = 0
    queue = HashSet<Any>()
    val presenter = ThumbnailLoader(context)
    val adapter = ThumbnailAdapter(presenter)
    val listener = RegistryCallback(this)
    val thumbnailUiParams = BillingParamsBuilder(0)
    thumbnailUiParams.callback = FoundImageCallback(
      thumbnailUiParams, 0
    )
    thumbnailUiParams.adapter = adapter
    thumbnailUiParams.listener = listener
    state = thumbnailUiParams
  }

  /**
   * kind 3 only needs a monitor for addListener and dispatchResult; kind 6 leaves state and queue
   * null. Every other value gets a set backed by a WeakHashMap, whose entries can be collected
   * once unreferenced elsewhere, plus a strong HashSet.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      3 -> state = Any()
      6 -> {}
      else -> {
        state = Collections.newSetFromMap(WeakHashMap())
        queue = HashSet<Any>()
      }
    }
  }

  /**
   * kind 4: the components and module list are the two values get() passes on.
   */
  constructor(
    components: com.bumptech.glide.for__2?,
    modules: ArrayList<*>?,
    annotationModule: com.bumptech.glide.case__2?
  ) {
    this.kind = 4
    this.state = components
    this.queue = modules
  }
  /**
   * kind 5: the map is checked by createConstructor, the flag becomes busy and the list feeds the
   * reflection filter.
   */
  constructor(
    map: Map<Any, Any>?,
    interceptAddLargeValueWarning: Boolean,
    onlyWarnInterceptedException: List<Any>?,
  ) {
    this.kind = 5
    this.state = map
    this.busy = interceptAddLargeValueWarning
    this.queue = onlyWarnInterceptedException
  }


  /**
   * Does nothing when state is null, busy is false or the fragment in state is not visible to the
   * user; otherwise calls try__3 on the fragment held in queue.
   */
  fun loadIfVisible() {
    val holder = state as SimpleImmersionFragment?
    if (holder != null && busy && holder.userVisibleHint) {
      (queue as SimpleImmersionFragment).try__3()
    }
  }

  /**
   * Needs a non-null state (kind 3) as the lock shared with dispatchResult; the deque is created
   * on the first call, so queue stays null until a listener is added.
   */
  fun addListener(dialog: TaskStopListener) {
    synchronized(state!!) {
      if (queue == null) {
        queue = ArrayDeque<Any>()
      }
      (queue as ArrayDeque<TaskStopListener>).add(dialog)
    }
  }


  /**
   * A null request counts as success and returns true. Otherwise it is removed from both sets and
   * cleared only if either held it; a request in the weak set alone returns true and is cleared,
   * one in neither returns false and is left untouched.
   */
  fun removeRequest(request: SizeRequest?): Boolean {
    if (request == null) {
      return true
    }
    val isInUninterruptedBatch = (state as MutableSet<SizeRequest?>).remove(request)
    // Both sets are always updated before the results are combined.
    val isInProgressBatch =
      (queue as HashSet<SizeRequest>).remove(request) || isInUninterruptedBatch
    if (isInProgressBatch) {
      request.clear()
    }
    return isInProgressBatch
  }
  /**
   * busy guards against re-entry: a nested get() while a build runs fails the check with
   * IllegalStateException before any trace section opens. finally resets busy and closes the
   * section even if the build throws, so the next call can proceed.
   */
  override fun get(): Any? {
    check(!busy) {
      "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make" +
        " sure you're using the provided Registry rather calling glide.getRegistry()!"
    }
    Trace.beginSection(
      "Glide registry"
    )
    busy = true
    try {
      return com.bumptech.glide.new__2.catch__3(
        state as com.bumptech.glide.for__2?,
        queue as ArrayList<*>?
      )
    } finally {
      busy = false
      Trace.endSection()
    }
  }
  /**
   * Only one caller drains at a time: the first sets busy under the lock and later calls return at
   * once; it also returns when no listener was ever added.
   */
  fun dispatchResult(invocation: Task<*>) {
    synchronized(state!!) {
      if (queue == null || busy) {
        return
      }
      busy = true
    }
    // Each listener is polled under the lock but called outside it, so other threads can add
    // listeners meanwhile and those are delivered in this same loop; each listener is removed
    // before it runs, so it gets the result once.
    while (true) {
      var listener: TaskStopListener?
      synchronized(state!!) {
        listener = (queue as ArrayDeque<TaskStopListener>).poll()
        if (listener == null) {
          // busy is cleared in the same lock hold as the empty poll, so a later dispatchResult can
          // start a new drain for listeners added afterwards.
          busy = false
          return
        }
      }
      listener!!.onComplete(invocation)
    }
  }
  companion object {
    /**
     * Returns `null` if instantiation of `rawType` will be permitted by Gson; otherwise
     * returns failure message.
     */
    @JvmStatic
    fun getInstantiationError(rawType: Class<*>): String? {
      val modifiers = rawType.modifiers
      // Interfaces also carry the abstract modifier, so this check must come first for them to get
      // the interface message.
      if (Modifier.isInterface(modifiers)) {
        return ("Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for"
          + " this type. Interface name: "
          + rawType.name)
      }
      if (Modifier.isAbstract(modifiers)) {
        return ("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
          + rawType.name + "\nSee "
          + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class")
      }
      return null
    }

    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance.
     */
    @Volatile
    @JvmField
    var sInstance: RegistryHolder? = null

    @JvmStatic
    fun getInstance(context: Context): RegistryHolder? {
      // Double-checked locking on the class: the lock is taken only while no instance exists.
      // Using the application context keeps the singleton from holding an activity.
      if (sInstance == null)
        synchronized(RegistryHolder::class.java) {
          if (sInstance == null)
            sInstance = RegistryHolder(context.applicationContext)
        }
      return sInstance
    }
  }

  override fun toString(): String {
    return when(kind){
      // skipDraw is true when the rect is empty, its top is at or below the view's height, or its
      // bottom is at or above the top edge; with height 400, a rect at top 420 gives true, one
      // spanning 10 to 50 gives false.
      1 -> "ItemClipper(clipRect=${state as Rect?},skipDraw=${(state as Rect).isEmpty || (state as Rect).top >= (queue as View).height || (state as Rect).bottom <= 0})"
      2 -> {
        "${super.toString()}{numRequests=${(state as Set<SizeRequest>).size}, isPaused=$busy}"
      }
      5 -> (state as Map<Any,Any>).toString()
      else -> {
        super.toString()
      }
    }
  }
  /**
   * Tries sources in order: a ClassCastException if the map already has the type or raw type, then
   * enum collection constructors, then a no-args constructor, then default collection or map
   * implementations, and finally an error or fallback chosen by the filter verdict and busy.
   */
  fun  createConstructor(typeToken: TypeInfo<*>): ObjectConstructor<*>? {
    if ((state as Map<Any?, Any?>)[typeToken.type] != null) {
      throw ClassCastException()
    }
    if ((state as Map<Any?, Any?>)[typeToken.rawType] != null) {
      throw ClassCastException()
    }
    // EnumSet and EnumMap need the full type to be created
    val enumConstructor: ObjectConstructor<*>? = if (EnumSet::class.java.isAssignableFrom(typeToken.rawType)) {
      AskDialogBinding(typeToken.type, 20)
    } else if (typeToken.rawType === EnumMap::class.java) {
      TypeBoundConstructor(typeToken.type, 17)
    } else {
      null
    }
    if (enumConstructor != null) {
      return enumConstructor
    }
    // Verdict from the filter list in queue; below it decides whether non-public constructors may
    // be opened and which last-resort result is returned.
    val filterResult = com.google.gson.internal.try__2.else__3(
      queue as List<*>?
    )
    val rawType = typeToken.rawType
    val oc = if (Modifier.isAbstract(rawType.modifiers)) { // Don't try to use no-args constructor for abstract classes
        null
      } else { // Check for no-args constructor
        val defaultConstructor = try {
          rawType.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
          null
        }
        // Is null if class is a non-static inner class or has no default constructor
        if (defaultConstructor == null) {
          null
        } else {
          // ALLOW always qualifies; any other verdict needs the if__4 check to pass and, under
          // BLOCK_ALL, a public constructor, so a private constructor under BLOCK_ALL goes to the
          // error branch.
          if (filterResult === ReflectionAccessFilter.FilterResult.ALLOW
            || (com.google.gson.internal.throw__2.if__4.if__4(null, defaultConstructor)
              && (filterResult !== ReflectionAccessFilter.FilterResult.BLOCK_ALL
                || Modifier.isPublic(defaultConstructor.modifiers)))
          ) {
            // Only ALLOW forces accessibility; a failure returns a constructor carrying the
            // message instead of throwing here.
            if (filterResult === ReflectionAccessFilter.FilterResult.ALLOW) {
              val helper = ConstructorMessages.helper
              val failureMessage = try {
                defaultConstructor.isAccessible = true
                null
              } catch (e: Exception) {
                ("Failed making constructor '" + ConstructorMessages.describe(defaultConstructor)
                  + "' accessible; either increase its visibility"
                  + " or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                  + e.message + ConstructorMessages.describeCause(e))
              }
              if (failureMessage != null) {
                return com.google.gson.internal.case__2(failureMessage, 1)
              }
            }

            // This wrapper becomes oc and is returned right after the block.
            TypedViewWrapper(defaultConstructor, 23)
          } else {
            val msg = (("Unable to invoke no-args constructor of $rawType; constructor is not accessible"
              + " and ReflectionAccessFilter does not permit making it accessible. Register an"
              + " InstanceCreator or a TypeAdapter for this type, change the visibility of the"
              + " constructor or adjust the access filter.")
            )
            return ActivityCallback(msg,24)
          }
        }
      }
    if (oc != null) return oc
    // Special-case collections and maps which can't be instantiated but for which default
    // implementations exist
    val oc2osOut: ObjectConstructor<*>? = if (Collection::class.java.isAssignableFrom(rawType)) {
      (if (SortedSet::class.java.isAssignableFrom(rawType)) {
        // SortedSet is tested before Set, and ConcurrentNavigableMap before ConcurrentMap, because
        // each is a subtype of the next and would otherwise never be reached.
        ComponentFactory(8)
      } else if (Set::class.java.isAssignableFrom(rawType)) {
        androidx.lifecycle.instanceof__2(8)
      } else if (Queue::class.java.isAssignableFrom(rawType)) {
        ComponentFactory(9)
      } else {
        androidx.lifecycle.instanceof__2(9)
      })
    } else if (Map::class.java.isAssignableFrom(rawType)) {
      (if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
        ComponentFactory(10)
      } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
        androidx.lifecycle.instanceof__2(10)
      } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
        ComponentFactory(11)
      } else if (typeToken.type is ParameterizedType
        && !String::class.java.isAssignableFrom(
          TypeInfo<Any>(
            (typeToken.type as ParameterizedType).actualTypeArguments[0]
        ).rawType
      )
      ) {
        // Chosen for a parameterized map whose key is not a String, such as Map<Integer, V>; a raw
        // Map or Map<String, V> falls to ComponentFactory(12).
        androidx.lifecycle.instanceof__2(11)
      } else {
        ComponentFactory(12)
      })
    } else {
      null
    }
    if (oc2osOut != null) {
      return oc2osOut
    }
    // Abstract and interface types report first. Under ALLOW, busy chooses ActivityCallback over the
    // error. The extra note is added only when the class declares no constructors at all.
    val exceptionMessage =
      getInstantiationError(rawType)
    if (exceptionMessage != null) {
      return TypedViewWrapper(exceptionMessage, 22)
    } else if (filterResult === ReflectionAccessFilter.FilterResult.ALLOW) {
      val s = "usage of JDK Unsafe is disabled."
      return if (busy) {
        ActivityCallback(rawType, 23)
      } else {
        val msg =
          ("Unable to create instance of " + rawType + "; " + s + " Registering an InstanceCreator"
            + " or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of"
            + " JDK Unsafe may fix this problem.")
        com.google.gson.internal.case__2(if (rawType.declaredConstructors.isEmpty())
          // Add note if the class has no constructors at all
          gnu.trove.list.array.if__2.return__3(
            msg,
            " Or adjust your R8 configuration to keep the no-args constructor of the class."
          )
        else msg, 0)
      }
    } else {
      // Any verdict other than ALLOW ends here for a concrete class with no usable no-args
      // constructor.
      val msg_ = (("Unable to create instance of " + rawType + "; ReflectionAccessFilter does not "
          + "permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for "
          + "this type or adjust the access filter to allow using reflection.")
          )
      return com.android.billingclient.api.import__2(msg_, 1)
    }
  }
}
