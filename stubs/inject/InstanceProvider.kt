// Stands in for the datatransport runtime's injected provider (Firebase transport, not served), as
// the merged class app.compat3.TypedViewWrapper names it. Only the member it implements.
package inject

interface InstanceProvider {
    fun get(): Any
}
