/*
 * Holds one segment of SEGMENT_SIZE channel slots, linked to the previous segment through
 * CleanableBase, and packs each slot's element and state cells into one atomic array. Callers
 * change a slot's state by compare-and-set. onSlotCleaned takes a slot index, offset by
 * SEGMENT_SIZE for senders. It moves a waiting slot to a done marker, clears the element, releases
 * the segment and, on the receiver side, asks the channel to clean that position. On the sender
 * side it hands the lost element to the channel's onUndeliveredElement handler and reports any
 * exception it raises to the coroutine context.
 */
package app.channel

import app.concurrent.CleanableBase
import app.concurrent.callUndeliveredElement
import coroutines.CoroutineLauncher
import app.coroutines.Waiter
import com.android.billingclient.api.import__2
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.collections.IndexedValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

internal class ChannelSegment(id: Long, prev: ChannelSegment?, val channel: ScopeOwner<*>?, pointers: Int) : CleanableBase<ChannelSegment>(prev, pointers, id) {
    val state: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE * 2) // 每个槽位占两格，偶数存储元素，奇数存储状态

    override val cleanedCount: Int get() = SEGMENT_SIZE

    /**
     * 往槽位内写
     */
    fun setState(index: Int, value: import__2?) {
        // The state of slot 3 goes to cell 7.
        state[index * 2 + 1] = value
    }

    /**
     * 对 state 仅仅只执行懒惰写
     */
    fun lazySetState(index: Int, value: IndexedValue<*>?) {
        // Writes the element cell, index * 2, not the state cell, so slot 3 lands in cell 6;
        // because of lazySet, other threads may see the write later.
        state.lazySet(index * 2, value)
    }

    /**
     * 如果当前值为 expect ，则将其替换为 update
     */
    fun casState(index: Int, expect: Any?, update: Any?): Boolean {
        // Works on the odd state cell: slot 3 maps to cell 7.
        val stateIndex = index * 2 + 1
        while (true) {
            if (state.compareAndSet(stateIndex, expect, update)) {
                return true
            }
            // Returns false once the cell no longer equals expect; the loop repeats only while a
            // failed compareAndSet still reads a value equal to expect.
            if (state[stateIndex] != expect) {
                return false
            }
        }
    }

    /**
     * 从指定槽位取出状态值
     */
    fun getState(index: Int): Any? = state[index * 2 + 1]

    fun cleanupSlot(index: Int, closeChannel: Boolean) {
        if (closeChannel) {
            // Segment id 2 and slot 5 give channel position 2 * SEGMENT_SIZE + 5.
            channel!!.cleanupAt(id * SEGMENT_SIZE + index) // 计算出槽位是通道中的具体第几个槽位，执行回收
        }
        // release runs whether or not the channel-level cleanup above happened.
        release()
    }

    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        // 下标大于等于 SEGMENT_SIZE 时表示发送方
        val isSender = index >= SEGMENT_SIZE
        // Index SEGMENT_SIZE + 4 becomes sender slot 4, and a plain 4 stays receiver slot 4.
        val slot = if (isSender) index - SEGMENT_SIZE else index
        // The element is read before the state changes, so it can still be handed to the
        // undelivered handler after its cell is cleared.
        val element = state[slot * 2]
        outer@ while (true) {
            val o = getState(slot)
            if (o is Waiter || o is ReceiveDispatcher) {
                // A failed compare-and-set means another thread changed the state, so the loop
                // reads it again.
                if (casState(slot, o, if (isSender) DONE_SENDER else DONE_RECEIVER)) {
                    lazySetState(slot, null)
                    // The second argument is true only for receivers, so only they trigger
                    // cleanupAt on the channel.
                    cleanupSlot(slot, !isSender)
                    if (isSender) {
                        val onUndeliveredElement = channel!!.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            // An exception from the handler is passed to handleException with the
                            // context instead of being thrown.
                            val e: UndeliveredElementException? = callUndeliveredElement(onUndeliveredElement, element, null)
                            if (e != null) {
                                CoroutineLauncher.handleException(e, context)
                            }
                        }
                    }
                    return
                }
            } else {
                when {
                    // When a done marker is already set, only the element is cleared and reported;
                    // the segment is not released again.
                    o === DONE_SENDER || o === DONE_RECEIVER -> {
                        lazySetState(slot, null)
                        if (isSender) {
                            val onUndeliveredElement = channel!!.onUndeliveredElement
                            if (onUndeliveredElement != null) {
                                val e: UndeliveredElementException? = callUndeliveredElement(onUndeliveredElement, element, null)
                                if (e != null) {
                                    CoroutineLauncher.handleException(e, context)
                                }
                            }
                        }
                        return
                    }
                    // Buffered states are retried until another thread moves the slot on.
                    o === IN_BUFFER || o === IN_BUFFER_SEND -> continue@outer
                    // Closed, reserved and cleaned slots are left exactly as they are.
                    o === CLOSED_MARK || o === RESERVED_MARK -> return
                    o === CLEANED_MARK -> return
                    else -> throw IllegalStateException("unexpected state: $o".toString())
                }
            }
        }
    }
}
