// Stands in for kotlinx.coroutines' internal CompletedExceptionally state (internal to the library),
// used by the undispatched-start helper copied into AppUtils2. Only the members it uses.
package coroutines

open class CompletedExceptionally(val cause: Throwable, handled: Boolean = false) {
    var handled: Boolean = handled
}
