package app.clean

import kotlin.jvm.internal.Ref

internal fun RemoveItemsTask(
    adapter: CleanTreeAdapter,
    groupPosition: Int,
    groupPos: Ref.IntRef,
    function2: Function2<CleanObject, CleanObjectGroup, Unit>,
    item: CleanObject,
    group: CleanObjectGroup
) {
    // Any failure here is swallowed, so the group row still refreshes and function2 still runs.
    try {
        val index = groupPos.element
        val selected = adapter.isSelected(groupPosition)
        if (selected) {
            // Removal is reported only when the child has a row, i.e. its group is expanded.
            adapter.getSelectionIndex(groupPosition, index)?.let {
                adapter.notifyItemRemoved(it)
            }
        }
    } catch (e: Throwable) {
    }
    adapter.notifyItemChanged(adapter.positionOf(groupPosition), null)
    function2(item,group)
}
