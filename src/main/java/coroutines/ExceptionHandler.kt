package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * A context element that hears the exceptions a coroutine did not catch, exception first.
 */
interface ExceptionHandler : CoroutineContext.Element {
    @Throws(Exception::class)
    fun handleException(exception: Throwable, context: CoroutineContext)
}

/** The context key the exception handlers are stored under. */
object ExceptionKey {
    @JvmField
    val key: CoroutineContext.Key<ExceptionHandler> = object : CoroutineContext.Key<ExceptionHandler> {}
}
