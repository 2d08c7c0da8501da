package app.cleaner

import app.clean.CleanObject

/**
 * selectedCount and selectedSize track items whose cleanObject is selected. totalSize is the sum
 * of all item sizes.
 */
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
        totalSize += cleanObject.fileInfo.size
    }

    fun select(key: String) {
        val item = items.firstOrNull { it.cleanObject.key() == key }
        // Already selected items and unknown keys are ignored, so repeated calls don't add twice.
        if (item?.cleanObject != null && !item.cleanObject.isSelected) {
            selectedCount++
            selectedSize += item.cleanObject.fileInfo.size
            item.cleanObject.isSelected = true
        }
    }

    fun deselect(key: String) {
        val item = items.firstOrNull { it.cleanObject.key() == key }
        if (item?.cleanObject?.isSelected == true) {
            selectedCount--
            selectedSize -= item.cleanObject.fileInfo.size
            item.cleanObject.isSelected = false
            // The counters are clamped so they never go below zero.
            if (selectedCount < 0) selectedCount = 0
            if (selectedSize < 0) selectedSize = 0
        }
    }

    fun selectAll() {
        items.forEach { it.cleanObject.isSelected = true }
        // For items of 10, 20 and 30 bytes, selectedSize becomes 60.
        selectedSize = totalSize
        selectedCount = items.size
    }

    fun clearSelection() {
        items.forEach { it.cleanObject.isSelected = false }
        selectedSize = 0
        selectedCount = 0
    }

    val isAllSelected: Boolean
        get() = items.isNotEmpty() && items.all { it.cleanObject.isSelected }

    fun recalculate() {
        // Items marked disabledForever are dropped, totalSize is rebuilt from the rest, and the
        // selection counters restart at zero.
        items.removeIf { it.cleanObject.disabledForever }
        selectedCount = 0
        selectedSize = 0
        totalSize = items.sumOf { it.cleanObject.fileInfo.size }
    }
}
