// Stands in for androidx.lifecycle's CreationExtras as the copied extras.MutableExtras extends it:
// the map it copies from and writes to (the library keeps that map internal).
package extras

open class BaseExtras {
    val map: MutableMap<ExtrasKey, Any?> = mutableMapOf()
}
