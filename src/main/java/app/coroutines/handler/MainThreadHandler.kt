/*
 * Builds a coroutine dispatcher for the main looper on a Handler whose messages are asynchronous,
 * so sync barriers do not hold them back. From API 28 it calls Handler.createAsync by reflection.
 * Below that it tries the constructor that takes an async flag, and falls back to a plain Handler
 * if that constructor is missing.
 */
package app.coroutines.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {
    companion object {
        /**
         * Any exception while creating the handler or the dispatcher leaves this null instead of
         * failing class initialization.
         */
        private val instance = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        fun createHandler (looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                        )
                    // A null Callback, and true as the async flag.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }


}
