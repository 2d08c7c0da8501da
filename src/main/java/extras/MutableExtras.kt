/*
 * Editable extras whose map starts with all entries copied from another BaseExtras at
 * construction.
 */
package extras

class MutableExtras(
  initialExtras: BaseExtras
) : BaseExtras() {
  init {
    map.putAll(initialExtras.map)
  }

  fun setExtra(key: ExtrasKey, value: Any?) {
    this.map[key] = value
  }

  fun getExtra(key: ExtrasKey): Any? {
    return this.map[key]
  }



}
