/*
 * Adds a scanned CleanObject to its type's group, creating the group on first use, and passes both
 * to the callback.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType

private suspend fun CacheGroupingTask(
    groups: MutableMap<CleanObjectType, CleanObjectGroup>,
    cacheItem: CleanObject,
    lambda: suspend (CleanObject, CleanObjectGroup) -> Unit
) {
    val group = if (!groups.containsKey(cacheItem.type)) {
        CleanObjectGroup(
            cacheItem.type,
            objects = arrayListOf()
        ).apply {
            groups[cacheItem.type] = this
        }
    } else {
        groups[cacheItem.type]!!
    }
    group.objects.add(cacheItem)
    // Adding the same item twice counts its size twice.
    group.totalSize += cacheItem.fileInfo.totalSize
    lambda(cacheItem,group)

}
