package app.adapters

/** A loaded resource: its value, its size in bytes, and how to free it. */
interface Resource {
    fun getResourceClass(): Class<*>

    fun get(): Any

    fun getSize(): Int

    fun recycle()
}
