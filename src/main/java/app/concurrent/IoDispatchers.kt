package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The IO dispatcher. The object itself is that context too, so it can be passed where a
 * CoroutineContext is expected.
 */
object IoDispatchers : CoroutineContext by Dispatchers.IO {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
