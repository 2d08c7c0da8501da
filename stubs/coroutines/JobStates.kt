// Stands in for kotlinx.coroutines' internal job-state helpers (the "completing, waiting for
// children" marker and the unboxing of a boxed state), used by the undispatched-start helper copied
// into AppUtils2. Only the members it uses.
package coroutines

object JobStates {
    @JvmField
    val NO_RESULT: Any = Any()

    @JvmStatic
    fun unwrap(state: Any?): Any? = state
}
