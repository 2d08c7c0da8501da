/*
 * Holds the suspended state of JunkCleaner.scanMediaFolders, including a MediaCallback and several
 * saved values. Resuming stores the result in data, sets the sign bit of label and re-enters
 * scanMediaFolders with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.clean

import app.callback.MediaCallback
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(val scanner: JunkCleaner, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
   @JvmField
   var flow: MediaCallback? = null
   @JvmField
   var first: Any? = null
   @JvmField
   var second: Any? = null
   @JvmField
   var third: Any? = null
   @JvmField
   var key: Any? = null
   @JvmField
   var stream: Serializable? = null
   @JvmField
   var label = 0
   var data: Any? = null

   var value: Any? = null

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.data = result
      this.label = this.label or Integer.MIN_VALUE
      // Every ordinary argument is null, so the saved fields above are the only carrier of state
      // between resumes.
      return (this.scanner::scanMediaFolders as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(null, null, null, null, null, null, this)
   }
}
