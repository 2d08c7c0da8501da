/*
 * Holds one category of junk entries and keeps running totals of their combined size, selected
 * size and selected count. addItem, select and deselect adjust these totals one item at a time,
 * while selectAll, clearSelection and recalculate reset them in one step. The selected state
 * itself is the selected flag on each wrapped object, so the counters match it only while that
 * flag is changed through these methods.
 */
package app.cleaner

import app.clean.CleanObject

data class AppJunkGroup(
    val name: String,
    val iconResId: Int,
    val junkType: Int
) {
    val items = mutableListOf<AppJunkItem>()
    var totalSize: Long = 0
    var selectedSize: Long = 0
    var selectedCount: Int = 0

    fun addItem(cleanObject: CleanObject) {
        items.add(AppJunkItem(junkType, cleanObject))
        totalSize += cleanObject.fileInfo.totalSize
    }

    fun select(key: String) {
        // Items are matched by display name and the first match wins, so when two items share a
        // name only the earlier one can be toggled.
        val item = items.firstOrNull { it.obj.getDisplayName() == key }
        if (item?.obj != null && !item.obj.selected) {
            selectedCount++
            selectedSize += item.obj.fileInfo.totalSize
            item.obj.selected = true
        }
    }

    fun deselect(key: String) {
        val item = items.firstOrNull { it.obj.getDisplayName() == key }
        if (item?.obj?.selected == true) {
            selectedCount--
            selectedSize -= item.obj.fileInfo.totalSize
            item.obj.selected = false
            if (selectedCount < 0) selectedCount = 0
            if (selectedSize < 0) selectedSize = 0
        }
    }

    fun selectAll() {
        items.forEach { it.obj.selected = true }
        selectedSize = totalSize
        selectedCount = items.size
    }

    fun clearSelection() {
        items.forEach { it.obj.selected = false }
        selectedSize = 0
        selectedCount = 0
    }

    val isAllSelected: Boolean
        get() = items.isNotEmpty() && items.all { it.obj.selected }

    fun recalculate() {
        // Items marked disabledForever are dropped for good. The counters go to zero, but the
        // selected flags on the remaining items are left as they are.
        items.removeIf { it.obj.disabledForever }
        selectedCount = 0
        selectedSize = 0
        totalSize = items.sumOf { it.obj.fileInfo.totalSize }
    }
}
