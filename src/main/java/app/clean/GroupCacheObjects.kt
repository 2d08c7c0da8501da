/*
 * Puts a scanned CleanObject into its type's group, adds its size to the total, and reports item,
 * group and UriPathInfo to the callback.
 */
package app.clean

import app.coroutines.handler.StatusCallback
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType

private suspend fun GroupCacheObjects(
    groups: MutableMap<CleanObjectType, CleanObjectGroup>,
    cacheItem: CleanObject,
    statusCallback: StatusCallback<CleanObject, CleanObjectGroup, UriPathInfo, Unit>,
    configuration: UriPathInfo
) {
    val group = if (!groups.containsKey(cacheItem.type)) {
        CleanObjectGroup(
            cacheItem.type,
            objects = arrayListOf()
        ).apply {
            // Storing the new group here lets later items of the same type reuse it.
            groups[cacheItem.type] = this
        }
    } else {
        groups[cacheItem.type]!!
    }
    group.objects.add(cacheItem)
    group.totalSize += cacheItem.fileInfo.totalSize
    statusCallback(cacheItem,group,configuration)

}
