package app.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The main-thread dispatcher, despite the name: every caller hands it screen updates (progress
 * text, list rows, loading views) from background work. The object itself is that context too, so
 * it can be passed where a CoroutineContext is expected.
 */
object IoDispatchers : CoroutineContext by Dispatchers.Main {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
