package metadata

import java.nio.ByteBuffer

/** A flatbuffer table (the emoji metadata list) read in place from [buffer] at [position]. */
open class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** Offset of a field from [position], found through the table's vtable; 0 when absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
