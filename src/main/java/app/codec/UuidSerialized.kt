/*
 * Carries a Kotlin Uuid through Java serialization as two longs. writeExternal writes the high
 * half and then the low half, and readExternal reads them back in that same order. readResolve
 * then puts a Uuid in place of the holder object.
 */
package app.codec

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class UuidSerialized : Externalizable {

    var mostSignificantBits: Long = 0L
    var leastSignificantBits: Long = 0L

    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    /**
     * If both halves are zero, the result is Uuid.NIL. Any other pair is rebuilt with
     * Uuid.fromLongs.
     */
    private fun readResolve(): Any {
        return if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
            Uuid.NIL
        } else {
            Uuid.fromLongs(mostSignificantBits, leastSignificantBits)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
