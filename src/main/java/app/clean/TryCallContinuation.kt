/*
 * Holds the suspended state of JunkCleaner.scanDirectory: a running flag, a four-argument
 * callback, a key, saved arguments, a context, a counter and a cache map. Resuming stores the
 * result, sets the sign bit of resumeLabel and re-enters scanDirectory with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.clean

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TryCallContinuation(val owner: JunkCleaner, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
   @JvmField
   var running: AtomicBoolean? = null
   @JvmField
   var callback: Function4<*, *, *, *, *>? = null
   @JvmField
   var key: String? = null
   @JvmField
   var args: Array<Any?>? = null
   @JvmField
   var flags = 0
   @JvmField
   var savedContext: Context? = null

   @JvmField
   var resumeLabel = 0
   @JvmField
   var count = 0

   @JvmField
   var cache: MutableMap<String, Any>? = null

   var result: Any? = null

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
      // The four ordinary arguments are passed as null, so scanDirectory must read them back from
      // these fields.
      return (this.owner::scanDirectory as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(null, null, null, null, this)
   }
}
