/*
 * Continuation that re-enters AppInfoHelper.collectAppUsage. On resume it stores the incoming
 * Result, flags label and calls that function again with itself as the continuation, returning
 * what it returns. Its callback, context, list and iterator fields are not set here, and scanner
 * must be non-null when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.clean2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ScanContinuation(val scanner: AppInfoHelper?, `$completion`: ContinuationImpl?) :
    ContinuationImpl(`$completion`) {
    var callback: Function2<*, *, *>? = null
    var appContext: Context? = null
    var onResult: Function1<*, *>? = null
    var helper: AppInfoHelper? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // ORs in the sign bit and keeps the low bits, so label 0 becomes Integer.MIN_VALUE.
        this.label = this.label or Integer.MIN_VALUE
        return (scanner!!::collectAppUsage as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(null, null, null, 0L, this)
    }

    var items: MutableList<*>? = null
    var iterator: MutableIterator<*>? = null
    var results: ArrayList<*>? = null
    var savedContext: Context? = null
}
