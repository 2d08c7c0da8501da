// Stands in for a library holder whose map the merged class app.compat3.TypedViewWrapper copies
// (kind 18). Only the member it reads.
package items

class ItemHolder {
    @JvmField
    val itemMap: HashMap<Any?, Any?> = HashMap()
}
