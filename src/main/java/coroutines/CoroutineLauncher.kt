package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launch and context-switch helpers over kotlinx.coroutines, callable from Java and Kotlin.
 */
object CoroutineLauncher {

    /** Returned by a resume attempt that did not take a result. */
    @JvmField
    val NO_RESULT = Any()

    /**
     * Starts [coroutineBlock] in [owner]. A null [dispatcher] keeps the scope's own context;
     * [startMode] is the default-argument mask of the compiled launch call (2 or 3) and changes
     * nothing here: the coroutine always starts at once.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(
        owner: CoroutineScope,
        dispatcher: CoroutineContext?,
        coroutineBlock: suspend CoroutineScope.() -> Unit,
        startMode: Int = 0
    ): Job = owner.launch(dispatcher ?: EmptyCoroutineContext, block = coroutineBlock)

    /** Starts [block] on [context] outside any screen's scope, as app-wide start-up work. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(context, block = block)

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Runs [block] on [context] and returns when it has run. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Runnable) =
        kotlinx.coroutines.withContext(context) { block.run() }

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: suspend () -> T): T =
        kotlinx.coroutines.withContext(context) { block() }

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend () -> T): T =
        kotlinx.coroutines.withContext(context) { block() }

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The context a coroutine gets for running on [dispatcher]. */
    @JvmStatic
    fun dispatcherContext(dispatcher: CoroutineContext): CoroutineContext = dispatcher

    /** Hands [exception] to the context's CoroutineExceptionHandler, or to the thread's handler. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleException(exception: Throwable, context: CoroutineContext) =
        handleCoroutineException(context, exception)

    /** The identity hash of [obj] in hex, as in a default toString. */
    @JvmStatic
    fun getHexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

    /** The value a completed state holds. */
    @JvmStatic
    fun unwrap(state: Any?): Any? = state
}
