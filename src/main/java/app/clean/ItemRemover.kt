/*
 * Refreshes one row of QuickCleanAdapter after an item is cleaned, then reports the item and its
 * group through the callback.
 */
package app.clean

import kotlin.jvm.internal.Ref

/**
 * Removes cleaned items from the list.
 */
class ItemRemover(
    private val adapter: QuickCleanAdapter,
    private val position: Int,
    private val removedCount: Ref.IntRef,
    private val callback: (CleanObject, CleanObjectGroup) -> Unit,
    private val item: CleanObject,
    private val holder: CleanObjectGroup
) {
    operator fun invoke() {
        // Any failure in the selection lookup or removal notice is swallowed, so the change
        // notification and callback below still run.
        runCatching {
            // The shared IntRef is read at call time, not at construction, so changes made to it
            // in between shift the index used here.
            val groupIndex = removedCount.element
            if (adapter.isSelected(position)) {
                val removedIndex = adapter.getSelectionIndex(position, groupIndex)
                removedIndex?.let { adapter.notifyItemRemoved(it) }
            }
        }
        adapter.notifyItemChanged(adapter.positionOf(position), null)
        callback(item, holder)
    }
}
