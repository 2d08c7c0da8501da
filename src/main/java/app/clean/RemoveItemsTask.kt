package app.clean

import kotlin.jvm.internal.Ref

private fun RemoveItemsTask(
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
        val selected = adapter.onGroupChecked(groupPosition)
        if (selected) {
            // Removal is reported only when adjustIndex returns a position.
            adapter.adjustIndex(groupPosition,index)?.let {
                adapter.notifyItemRemoved(it)
            }
        }
    } catch (e: Throwable) {
    }
    adapter.notifyItemChanged(adapter.getFlatPosition(groupPosition), null)
    function2(item,group)
}
