/*
 * Immutable wrapper around a LockFreeLinkedListNode, printed as Removed[node].
 */
package app.concurrent;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class Removed {

	public final LockFreeLinkedListNode node;

	public Removed(LockFreeLinkedListNode node) {
		this.node = node;
	}

	@Override
	public final String toString() {
		return "Removed[" + this.node + ']';
	}
}
