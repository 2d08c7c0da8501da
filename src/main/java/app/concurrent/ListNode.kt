package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class ListNode(prev: CleanableBase) {
	companion object {
		@JvmField
		val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next")
		@JvmField
		val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev")
		// Marks the next slot of a removed node.
		@JvmField
		val REMOVED = Any()
	}

	abstract val isRemoved: Boolean

	@Volatile
	private var _next: Any? = null // next node or the REMOVED marker

	@Volatile
	private var _prev: Any? = prev

	/**
	 * Returns the next node, or null when there is none or the next slot holds [REMOVED].
	 */
	public val next: ListNode?
		get() {
			val next = NEXT_UPDATER[this]
			if (next === REMOVED) return null
			return next as ListNode?
		}

	public fun clearPrev() {
		// A cleared prev makes remove() leave the successor's prev null instead of relinking it.
		PREV_UPDATER.lazySet(this, null)
	}

	/**
	 * Removes this node from the list by linking its nearest non-removed neighbours.
	 * Does nothing for the tail node.
	 */
	public fun remove() {
		// The tail is never unlinked, so the list always keeps an end node.
		if (next == null) return
		outer@ while (true) {
			// Find the nearest previous node that is not removed.
			var _prev: ListNode? = this.PREV()
			while (true) {
				if (_prev == null) break

				if (!_prev.isRemoved) {
					break
				}

				_prev = _prev.PREV()
			}

			var _next: ListNode = next!!

			// Skip removed successors, stopping at the tail.
			while (_next.isRemoved) {
				_next = _next.next ?: break
			}

			while (true) {
				// Point the successor's prev at the found predecessor, unless it is already cleared.
				val endExpected = _next.PREV()
				// A successor whose prev was cleared stays cleared.
				val endNext: ListNode? = if (endExpected == null) null else _prev

				// Fails if another thread changed the successor's prev; the loop rereads and
				// retries.
				if (PREV_UPDATER.compareAndSet(_next, endExpected, endNext)) {
					if (_prev != null) {
						NEXT_UPDATER.set(_prev, _next)
					}

					// Neighbours removed during linking would leave stale links, so the whole
					// search restarts.
					if (_next.isRemoved && _next.next != null || _prev != null && _prev.isRemoved)
						continue@outer // A neighbour was removed meanwhile; repeat.
					return
				}
			}
		}
	}

	private fun PREV() = PREV_UPDATER[this] as ListNode?
}
