/*
 * Marks a closed channel with an optional cause; two Closed values are equal when their causes are
 * equal, and a null cause hashes to 0.
 */
package app.channel

internal class Closed(val cause: Throwable?) : ChannelState() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
