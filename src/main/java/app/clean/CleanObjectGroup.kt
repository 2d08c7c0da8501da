/*
 * Tracks selection over a list of CleanObject items, keeping selectedCount and selectedSize in
 * step with each item's selected flag. Items are looked up by display name, so the key-based
 * methods only ever touch the first match.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType

data class CleanObjectGroup(
    val type: CleanObjectType, var totalSize: Long = 0, val objects: ArrayList<CleanObject>
) {
    var selectedCount: Int = 0
    var selectedSize: Long = 0

    /**
     * Both totals are reset before summing, so repeated calls give the same result. For example,
     * sizes 100 and 300 give selectedSize 400 and selectedCount 2.
     */
    fun selectAll() {
        selectedSize = 0
        selectedCount = 0

        objects.forEach {
            it.selected = true
            selectedSize += it.fileInfo.totalSize
        }
        selectedCount = objects.size
    }

    fun deselectByKey(key: String) {
        val item = objects.find { it.getDisplayName() == key }

        item?.let {
            // Only an item that is currently selected changes the totals, so a repeated deselect
            // does nothing. Both counters are clamped at zero.
            if (it.selected) {
                it.selected = false
                selectedCount--
                if (selectedCount < 0) selectedCount = 0
                selectedSize -= it.fileInfo.totalSize
                if (selectedSize < 0) selectedSize = 0
            }
        }
    }

    fun selectByKey(key: String) {
        val item = objects.find { it.getDisplayName() == key }

        item?.let {
            if (!it.selected) {
                it.selected = true
                selectedCount++
                selectedSize += it.fileInfo.totalSize
            }
        }
    }
}
