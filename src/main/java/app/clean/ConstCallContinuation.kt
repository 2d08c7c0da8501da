/*
 * Holds the suspended state of JunkCleaner.scanPackageCaches. Resuming records the result, sets
 * the sign bit of resumeLabel and re-enters scanPackageCaches with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.clean

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConstCallContinuation(val owner: JunkCleaner, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
   @JvmField
   var running: AtomicBoolean? = null
   @JvmField
   var callback: Function2<*, *, *>? = null

   @JvmField
   var resumeLabel = 0
   var result: Any? = null

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
      // All six ordinary arguments are passed as null, so the scan must restore them from this
      // object's fields.
      return (this.owner::scanPackageCaches as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(null, null, null, null, null, null, this)
   }
}
