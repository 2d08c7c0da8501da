// Stands in for the kotlinx.coroutines internal scope coroutine (its tryResume / makeCompletingOnce
// step is internal to the library), used by the undispatched-start helper copied into AppUtils2.
package app.concurrent

interface ContinuationWrapper {
    fun tryResume(result: Any?): Any?
}
