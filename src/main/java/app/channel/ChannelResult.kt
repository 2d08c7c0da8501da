/*
 * Wraps the value of a channel operation and compares by that value, so a null value hashes to 0.
 * toString prints a Closed value bare and any other value as Value(...). failed is a single shared
 * ChannelState, exposed as a static field.
 */
package app.channel

internal class ChannelResult(val value: Any?) {
    companion object {
        @JvmField
        val failed: ChannelState = ChannelState()
    }

    override fun equals(other: Any?): Boolean = other is ChannelResult && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if(value is Closed) "$value" else "Value($value)" // 区分 Closed 和 Success
}
