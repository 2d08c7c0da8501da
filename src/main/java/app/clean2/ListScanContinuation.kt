/*
 * Continuation that re-enters AppInfoHelper.collectAppUsageCounted. On resume it stores the
 * incoming Result, flags label and calls that function again with itself as the continuation,
 * returning what it returns. Its callback, pendingResult, path-list, iterator and index fields are
 * not set in this class, and scanner must be non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.clean2

import android.content.Context
import callback.AddItemAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

class ListScanContinuation(val scanner: AppInfoHelper?, `$completion`: ContinuationImpl?) :
    ContinuationImpl(`$completion`) {
    var callback: Function2<*, *, *>? = null
    var appContext: Context? = null
    var pendingResult: AddItemAction? = null
    var helper: AppInfoHelper? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // ORs in the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        return (scanner!!::collectAppUsageCounted as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(null, null, null, 0L, this)
    }

    var pathsA: MutableList<*>? = null
    var iterator: MutableIterator<*>? = null
    var index: Int = 0
    var paths: MutableList<*>? = null
    var savedContext: Context? = null
}
